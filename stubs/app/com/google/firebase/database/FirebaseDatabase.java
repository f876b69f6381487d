// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database),
// which is not served here. It serves the tree of a JSON file in the database's export form, whose
// path the system property firebase.database.file gives, with only the members that the app and
// FirebaseUI call.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node under this top-level key of the file's tree. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
