// Stands in for datastore-preferences' Preferences (DataStore is not on the class path): the stored key/value pairs.
package androidx.datastore.preferences.core

class Preferences(val values: Map<String, Any?>) {
    /**
     * Takes a String key; DataStore's Preferences takes a typed Preferences.Key.
     */
    operator fun get(key: String): Any? = values[key]
}
