/*
 * Typed wrapper over one private SharedPreferences file: String, Boolean, Float, Integer and Long
 * go through the matching native getter and putter, and any other type is stored as a Gson JSON
 * string under the same key. Reads must ask for the class that was written, since the branch is
 * picked from that class.
 */
package ludo.app.nihongo.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

public class PreferenceStore {
    private SharedPreferences preferences;
    private Gson gson;

    @Inject
    public PreferenceStore(Context context, Gson gson) {
        preferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public <T> T getValue(String key, Class<T> klass) {
        if (klass == String.class) {
            // Missing keys read as an empty string, false or zero, depending on the type.
            return (T) preferences.getString(key, "");
        }
        if (klass == Boolean.class) {
            return (T) (Boolean) preferences.getBoolean(key, false);
        }
        if (klass == Float.class) {
            return (T) (Float) preferences.getFloat(key, 0f);
        }
        if (klass == Integer.class) {
            return (T) (Integer) preferences.getInt(key, 0);
        }
        if (klass == Long.class) {
            return (T) (Long) preferences.getLong(key, 0L);
        }
        // A missing key hands Gson an empty string, for which it returns null.
        return gson.fromJson(preferences.getString(key, ""), klass);
    }

    public <T> T getValueOrDefault(String key, Class<T> klass, T defaultValue) {
        if (klass == String.class) {
            return (T) preferences.getString(key, (String) defaultValue);
        }
        if (klass == Boolean.class) {
            // The defaults for Boolean, Float, Integer and Long are unboxed, so they must not be
            // null.
            return (T) (Boolean) preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if (klass == Float.class) {
            return (T) (Float) preferences.getFloat(key, (Float) defaultValue);
        }
        if (klass == Integer.class) {
            return (T) (Integer) preferences.getInt(key, (Integer) defaultValue);
        }
        if (klass == Long.class) {
            return (T) (Long) preferences.getLong(key, (Long) defaultValue);
        }
        return gson.fromJson(preferences.getString(key, (String) defaultValue), klass);
    }

    public <T> void putValue(String key, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getValue already sees the new value.
        editor.apply();
    }
}
