// Small working replacement for Cloud Firestore (not served by any registry): FieldValue.increment, the one sentinel the app writes.
package com.google.firebase.firestore;

public final class FieldValue {

    private final long amount;

    private FieldValue(long amount) {
        this.amount = amount;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    // A missing or non-numeric field is replaced by the amount, as Firestore does.
    Object applyTo(Object current) {
        if (current instanceof Long) {
            return (Long) current + amount;
        }
        if (current instanceof Number) {
            return ((Number) current).doubleValue() + amount;
        }
        return amount;
    }
}
