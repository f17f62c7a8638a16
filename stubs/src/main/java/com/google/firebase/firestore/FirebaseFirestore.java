// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served on
// Maven Central). Documents are kept on the device, one file per collection path under
// <files dir>/firebase-firestore/ (serialised maps of document id -> fields), and the queries the app
// makes (equality filters, collection groups) are answered from them. Results come as completed Play
// services Tasks.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dir;
    private final Map<String, TreeMap<String, LinkedHashMap<String, Object>>> cache = new HashMap<>();

    private FirebaseFirestore(Context context) {
        this.dir = new File(context.getFilesDir(), "firebase-firestore");
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore firestore = INSTANCES.get(app.getName());
        if (firestore == null || !firestore.dir.equals(new File(app.getApplicationContext().getFilesDir(), "firebase-firestore"))) {
            firestore = new FirebaseFirestore(app.getApplicationContext());
            INSTANCES.put(app.getName(), firestore);
        }
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        String path = trim(collectionPath);
        if (path.isEmpty() || path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + collectionPath + " has " + path.split("/").length);
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = trim(documentPath);
        int slash = path.lastIndexOf('/');
        if (slash < 0 || path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + documentPath + " has " + path.split("/").length);
        }
        return new DocumentReference(this, path.substring(0, slash), path.substring(slash + 1));
    }

    /** A query over every collection, at any depth, whose last path segment is collectionId. */
    public Query collectionGroup(String collectionId) {
        if (collectionId.contains("/")) {
            throw new IllegalArgumentException("Invalid collectionId '" + collectionId + "'. Collection IDs must not contain '/'.");
        }
        return new Query(this, null, collectionId, new ArrayList<Query.Filter>());
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- the on-device store (package-private) ----

    private static String trim(String path) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static String autoId() {
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    private File file(String collectionPath) {
        try {
            return new File(dir, URLEncoder.encode(collectionPath, "UTF-8") + ".ser");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized TreeMap<String, LinkedHashMap<String, Object>> load(String collectionPath) {
        TreeMap<String, LinkedHashMap<String, Object>> docs = cache.get(collectionPath);
        if (docs != null) return docs;
        docs = new TreeMap<>();
        File f = file(collectionPath);
        if (f.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                docs = (TreeMap<String, LinkedHashMap<String, Object>>) in.readObject();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the stored collection " + collectionPath, e);
            }
        }
        cache.put(collectionPath, docs);
        return docs;
    }

    synchronized void save(String collectionPath) {
        TreeMap<String, LinkedHashMap<String, Object>> docs = load(collectionPath);
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(collectionPath)))) {
            out.writeObject(docs);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the collection " + collectionPath, e);
        }
    }

    /** Paths of the stored collections whose last segment is collectionId. */
    synchronized List<String> collectionsNamed(String collectionId) {
        ArrayList<String> paths = new ArrayList<>();
        for (String path : cache.keySet()) {
            if (matchesGroup(path, collectionId)) paths.add(path);
        }
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                if (!name.endsWith(".ser")) continue;
                try {
                    String path = URLDecoder.decode(name.substring(0, name.length() - 4), "UTF-8");
                    if (matchesGroup(path, collectionId) && !paths.contains(path)) paths.add(path);
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        java.util.Collections.sort(paths);
        return paths;
    }

    private static boolean matchesGroup(String path, String collectionId) {
        return path.equals(collectionId) || path.endsWith("/" + collectionId);
    }

    /** Firestore's value model: integers become Long, floats Double, dates Timestamp, objects maps. */
    static Object normalise(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof FieldValue) {
            // A server timestamp becomes the device clock at the moment of the write here, whereas
            // Firestore stores the time at which the backend commits the write.
            if (((FieldValue) value).kind == FieldValue.SERVER_TIMESTAMP) return Timestamp.now();
            throw new IllegalArgumentException("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        if (value instanceof Map) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), normalise(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (Collection<?>) value) list.add(normalise(o));
            return list;
        }
        // Arrays are turned into lists here, whereas the library's class mapper throws an
        // IllegalArgumentException for arrays and asks for Lists instead.
        if (value.getClass().isArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(normalise(Array.get(value, i)));
            return list;
        }
        // a plain object is stored as the map of its fields, as Firestore's CustomClassMapper does
        Gson gson = new Gson();
        // Gson maps an object by its declared fields, private ones included, and ignores getters,
        // unlike the library's mapper, which reads public getters and fields. Gson also reads
        // every number back as a Double, so an int field stored this way comes back as a Double
        // rather than a Long.
        return normalise(gson.fromJson(gson.toJson(value), Map.class));
    }

    /** A deep copy, so that callers never change the stored maps. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(copy(o));
            return list;
        }
        return value;
    }

    /** Fields of a document from set()/add(): a map, or an object mapped to one. */
    @SuppressWarnings("unchecked")
    static LinkedHashMap<String, Object> fields(Object data) {
        if (data == null) throw new NullPointerException("Provided data must not be null.");
        if (data instanceof Map) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
                // A top-level FieldValue.delete() is dropped without error here, while the library
                // rejects it with an IllegalArgumentException outside update() and a merging
                // set(). A nested one still throws, through normalise.
                if (e.getValue() instanceof FieldValue && ((FieldValue) e.getValue()).kind == FieldValue.DELETE) continue;
                out.put(String.valueOf(e.getKey()), normalise(e.getValue()));
            }
            return out;
        }
        Object mapped = normalise(data);
        if (!(mapped instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data.getClass().getName());
        return (LinkedHashMap<String, Object>) mapped;
    }

    /** Deep merge of fields into target (set with SetOptions.merge()). FieldValue.delete() removes. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<?, ?> data) {
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String key = String.valueOf(e.getKey());
            Object value = e.getValue();
            if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.DELETE) {
                target.remove(key);
            } else if (value instanceof Map && target.get(key) instanceof Map) {
                merge((Map<String, Object>) target.get(key), (Map<?, ?>) value);
            } else {
                target.put(key, normalise(value));
            }
        }
    }

    /** update(): keys are field paths ("a.b" reaches into map a). */
    @SuppressWarnings("unchecked")
    static void update(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String[] parts = e.getKey().split("\\.");
            Map<String, Object> node = target;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = node.get(parts[i]);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(parts[i], child);
                }
                node = (Map<String, Object>) child;
            }
            String last = parts[parts.length - 1];
            Object value = e.getValue();
            if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.DELETE) node.remove(last);
            else node.put(last, normalise(value));
        }
    }
}
