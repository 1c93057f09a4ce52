// Small working replacement for Cloud Firestore (not served by any registry): an immutable query over one collection, run on the stored documents at each get().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs as Firestore does: range filters; order by the orderBy fields (documents without one are
 * left out), ties by document id in the last orderBy's direction; then startAfter, then limit.
 */
public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String collection;
    private List<Object[]> filters = new ArrayList<>();  // {field, +1 for >= or -1 for <=, value}
    private List<Object[]> orders = new ArrayList<>();   // {field, Direction}
    private long limit = Long.MAX_VALUE;
    private DocumentSnapshot after;

    Query(FirebaseFirestore db, String collection) {
        this.db = db;
        this.collection = collection;
    }

    private Query copy() {
        Query q = new Query(db, collection);
        q.filters = new ArrayList<>(filters);
        q.orders = new ArrayList<>(orders);
        q.limit = limit;
        q.after = after;
        return q;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[] {field, 1, value});
        return q;
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[] {field, -1, value});
        return q;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Object[] {field, direction});
        return q;
    }

    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.after = snapshot;
        return q;
    }

    public Task<QuerySnapshot> get() {
        // Without an orderBy, a range filter orders by its own field.
        List<Object[]> order = new ArrayList<>(orders);
        if (order.isEmpty() && !filters.isEmpty()) {
            order.add(new Object[] {filters.get(0)[0], Direction.ASCENDING});
        }
        boolean descending = !order.isEmpty() && order.get(order.size() - 1)[1] == Direction.DESCENDING;
        Comparator<DocumentSnapshot> comparator = (a, b) -> {
            for (Object[] o : order) {
                int c = compare(a.data.get(o[0]), b.data.get(o[0]));
                if (c != 0) {
                    return o[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return descending ? b.id.compareTo(a.id) : a.id.compareTo(b.id);
        };
        List<DocumentSnapshot> docs = new ArrayList<>();
        synchronized (db) {
            next:
            for (Map.Entry<String, Map<String, Object>> e : db.data.getOrDefault(collection, new LinkedHashMap<>()).entrySet()) {
                Map<String, Object> fields = e.getValue();
                for (Object[] o : order) {
                    if (!fields.containsKey(o[0])) continue next;
                }
                // a filter matches only values of its own type
                for (Object[] f : filters) {
                    Object v = fields.get(f[0]);
                    if (v == null || f[2] == null || rank(v) != rank(f[2]) || compare(v, f[2]) * (int) f[1] < 0) continue next;
                }
                docs.add(new DocumentSnapshot(e.getKey(), new LinkedHashMap<>(fields)));
            }
        }
        docs.sort(comparator);
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot doc : docs) {
            if ((after == null || comparator.compare(doc, after) > 0) && out.size() < limit) {
                out.add(doc);
            }
        }
        return Tasks.forResult(new QuerySnapshot(out));
    }

    // Firestore's type order: null, booleans, numbers, strings, then anything else.
    private static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0 || a == null) {
            return c;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Boolean ? Boolean.compare((Boolean) a, (Boolean) b) : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
