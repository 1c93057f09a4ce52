// Small working replacement for Cloud Firestore (not served by any registry): the sentinel
// values an update can write instead of a plain value.
package com.google.firebase.firestore;

/** Only increment is supported: the stored number grows by the given amount. */
public final class FieldValue {

    private final Number amount;

    private FieldValue(Number amount) {
        this.amount = amount;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    public static FieldValue increment(double l) {
        return new FieldValue(l);
    }

    // A missing or non-numeric field is replaced by the amount, as Firestore does.
    Object applyTo(Object current) {
        if (!(current instanceof Number)) {
            return amount;
        }
        if (current instanceof Long && amount instanceof Long) {
            return (Long) current + (Long) amount;
        }
        return ((Number) current).doubleValue() + amount.doubleValue();
    }
}
