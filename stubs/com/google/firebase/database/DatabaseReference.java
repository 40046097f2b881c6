// Stand-in for Firebase's database reference (not served here): App declares one and calls nothing on it.
package com.google.firebase.database;

public class DatabaseReference {
}
