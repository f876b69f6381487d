// Stand-in for the Realtime Database client (see FirebaseDatabase): reads the node from the file
// each time a listener is added and tells the listener at once. Nothing changes the file while it
// is served, so no listener is kept for later events.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

public class Query {
    private final String path;

    Query(String path) {
        this.path = path;
    }

    /** Hands each child of the node to the listener in key order, with the key of the one before. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        DataSnapshot node = read(listener::onCancelled);
        if (node != null) {
            String previousKey = null;
            for (DataSnapshot child : node.getChildren()) {
                listener.onChildAdded(child, previousKey);
                previousKey = child.getKey();
            }
        }
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DataSnapshot node = read(listener::onCancelled);
        if (node != null) {
            listener.onDataChange(node);
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
    }

    public void removeEventListener(ValueEventListener listener) {
    }

    /** The node as the file holds it now, or null once the listener is told why it can't be read. */
    private DataSnapshot read(Consumer<DatabaseError> onCancelled) {
        String file = System.getProperty("firebase.database.file");
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return new DataSnapshot(path, new JSONObject(json).opt(path));
        } catch (IOException | JSONException | RuntimeException e) {
            onCancelled.accept(new DatabaseError(new DatabaseException("Cannot read the database file " + file, e)));
            return null;
        }
    }
}
