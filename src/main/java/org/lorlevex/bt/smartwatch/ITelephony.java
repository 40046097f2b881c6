/*
 * Declares three call-control operations: ending a call, answering a ringing call, and silencing
 * the ringer.
 */
package org.lorlevex.bt.smartwatch;

public interface ITelephony {

    public boolean endCall();
    public void answerRingingCall();
    public void silenceRinger();
}
