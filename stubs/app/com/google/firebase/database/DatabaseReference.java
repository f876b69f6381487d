// Stand-in for the Realtime Database client (see FirebaseDatabase): a node of the file's tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }
}
