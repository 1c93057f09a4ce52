// Small working replacement for Cloud Firestore (not served by any registry): an immutable query
// over one collection, run against the stored documents each time get() is called.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs as Firestore does: filters, then order by the orderBy fields (documents without one of
 * them are left out) with the document id last, in the direction of the last orderBy; then
 * startAfter, then limit.
 */
public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;              // -1: no limit
    private final DocumentSnapshot after;  // null: from the start

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<Filter>(), new ArrayList<Order>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Filter> filters,
                  List<Order> orders, long limit, DocumentSnapshot after) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.after = after;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return withFilter(new Filter(field, true, value));
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return withFilter(new Filter(field, false, value));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> list = new ArrayList<>(orders);
        list.add(new Order(field, direction));
        return new Query(firestore, collection, filters, list, limit, after);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, filters, orders, limit, after);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null) {
            throw new IllegalArgumentException("Provided snapshot must not be null.");
        }
        return new Query(firestore, collection, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    private Query withFilter(Filter filter) {
        List<Filter> list = new ArrayList<>(filters);
        list.add(filter);
        return new Query(firestore, collection, list, orders, limit, after);
    }

    private List<DocumentSnapshot> run() {
        // Without an orderBy, a range filter orders by its own field, as in Firestore.
        List<Order> order = new ArrayList<>(orders);
        if (order.isEmpty() && !filters.isEmpty()) {
            order.add(new Order(filters.get(0).field, Direction.ASCENDING));
        }

        List<DocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot doc : firestore.snapshotAll(collection)) {
            if (matches(doc, order)) {
                docs.add(doc);
            }
        }

        Comparator<DocumentSnapshot> comparator = comparator(order);
        Collections.sort(docs, comparator);

        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot doc : docs) {
            if (after != null && comparator.compare(doc, after) <= 0) {
                continue;
            }
            if (limit >= 0 && out.size() >= limit) {
                break;
            }
            out.add(doc);
        }
        return out;
    }

    private boolean matches(DocumentSnapshot doc, List<Order> order) {
        for (Order o : order) {
            if (!doc.contains(o.field)) {
                return false;
            }
        }
        for (Filter f : filters) {
            if (!f.matches(doc.get(f.field))) {
                return false;
            }
        }
        return true;
    }

    private static Comparator<DocumentSnapshot> comparator(final List<Order> order) {
        return new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                for (Order o : order) {
                    int c = compareValues(a.get(o.field), b.get(o.field));
                    if (c != 0) {
                        return o.direction == Direction.DESCENDING ? -c : c;
                    }
                }
                int c = a.getId().compareTo(b.getId());
                boolean descending = !order.isEmpty()
                        && order.get(order.size() - 1).direction == Direction.DESCENDING;
                return descending ? -c : c;
            }
        };
    }

    // Firestore's type order: null, booleans, numbers, strings, then anything else.
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Long && y instanceof Long) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return a == null ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    // A range filter: field >= value (atLeast) or field <= value; only values of the same type match.
    private static final class Filter {
        final String field;
        final boolean atLeast;
        final Object value;

        Filter(String field, boolean atLeast, Object value) {
            this.field = field;
            this.atLeast = atLeast;
            this.value = FirebaseFirestore.normalize(value);
        }

        boolean matches(Object stored) {
            if (stored == null || value == null || rank(stored) != rank(value)) {
                return false;
            }
            int c = compareValues(stored, value);
            return atLeast ? c >= 0 : c <= 0;
        }
    }
}
