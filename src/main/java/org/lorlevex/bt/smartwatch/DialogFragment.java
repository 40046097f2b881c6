/*
 * Dialog that urges the user to install the app named by App.checkIsntaledApp, showing the GIF
 * from App.lienGifApp. Either button dismisses the dialog only when that package is installed.
 * Otherwise "yes" opens the Play Store, either as a keyword search when searchOrInstal is "search"
 * or at the app's details page, while "no" shows a toast. onResume sets the window to a fixed
 * 1000x1200 size.
 */
package org.lorlevex.bt.smartwatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    // the fragment initialization parameters
    private static final String ARG_TITLE = "title";
    /**
     * Keys for an optional arguments bundle; newInstance attaches none, so on that path
     * getArguments is null and these fields stay null or 0.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ICON = "icon";

    private String title, message;
    private int icon;

    public DialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public static DialogFragment newInstance() {
        return new DialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a view callback.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            message = getArguments().getString(ARG_MESSAGE);
            icon = getArguments().getInt(ARG_ICON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set values to views
        final ImageView icon = view.findViewById(R.id.iv);
        // asGif forces GIF decoding; the ImageViewTarget base class starts the GifDrawable's
        // animation after setResource places it.
        Glide.with(view.getContext()).asGif().load(App.lienGifApp).into(new ImageViewTarget<GifDrawable>(icon) {
            @Override
            protected void setResource(@Nullable GifDrawable resource) {
                icon.setImageDrawable(resource);
            }
        });






        final Button btnYes = view.findViewById(R.id.btn_yes);
        final Button btnNo = view.findViewById(R.id.btn_no);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Matched ignoring case, so "Search" also selects the Play Store search branch.
                if (App.searchOrInstal.equalsIgnoreCase("search")) {
                    if (App.isAppAvailable(getActivity(), App.checkIsntaledApp)) {
                        dismiss();
                    } else {
                        // The dialog stays open, so after returning from the store the user must
                        // tap again before the install check can dismiss it.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/search?q=" + App.keywordSearch + "&c=apps")));
                    }

                } else {
                    if (App.isAppAvailable(getActivity(), App.checkIsntaledApp)) {
                        dismiss();
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + App.checkIsntaledApp)));
                    }
                }

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the package is installed, this button only shows a toast and never closes
                // the dialog.
                if (App.isAppAvailable(getActivity(), App.checkIsntaledApp)) {

                    dismiss();


                } else {
                    Toast.makeText(getContext(), "Please instal the App first", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog is non-null here because onResume runs only after the dialog has been created
        // for a shown DialogFragment.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Get existing layout params for the window
        WindowManager.LayoutParams params = window.getAttributes();
        // Assign a fixed window size
        params.width = 1000;
        // These are raw pixels, so the visible size of the dialog changes with screen density.
        params.height = 1200;
        window.setAttributes(params);
    }


}
