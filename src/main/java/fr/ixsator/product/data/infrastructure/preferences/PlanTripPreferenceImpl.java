/*
 * Keeps trip-planning preferences in a private SharedPreferences file, with defaults taken from
 * app resources named by each key. A read goes from get to getTyped, which calls hasStoredValue
 * and then readStoredAs. Both of those call readStored, which reads the entry typed by the key's
 * preference type and falls back to the resource default. When a stored entry or a requested class
 * does not match, a default is written back through put, so reads can also write. getDefaultValue
 * casts the resource default to the requested class and falls back to false, 0, an empty string,
 * 0f or an empty set.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PlanTripPreferenceImpl implements PlanTripPreference {

	public final Context mContext;
	public final SharedPreferences mSharedPreferences;

    @Inject
	public PlanTripPreferenceImpl(Context context){
		this.mContext = context;
		// The same file name and mode yield the same SharedPreferences object within the process,
		// so other instances share these entries.
		this.mSharedPreferences = this.mContext.getSharedPreferences("MTX_PLAN_TRIP_SHARE_PREFERENCES", Context.MODE_PRIVATE);
	}

	@Override
	public int preferencesHash() {
		// Map.hashCode sums its entries' hashes, so equal contents give equal hashes and a changed
		// hash proves the stored entries changed.
		return mSharedPreferences.getAll().hashCode();
	}

    @Override
    public void put(PlanTripPreferenceType key, Object value) {
        // Only a value whose class simple name equals that of the key type's value class is
        // written; any other value is dropped silently, and a null value throws
        // NullPointerException at getClass.
        if(value.getClass().getSimpleName().equals(key.getPreferenceType().getValueClass().getSimpleName())) {
            // Each branch opens its own editor and applies it, which updates memory at once and
            // writes to disk in the background.
            switch (key.getPreferenceType()) {
                case BOOLEAN:
                    mSharedPreferences.edit().putBoolean(key.getKey(), (Boolean) value).apply();
                    break;
                case INTEGER:
                    mSharedPreferences.edit().putInt(key.getKey(), (Integer) value).apply();
                    break;
                case STRING:
                    mSharedPreferences.edit().putString(key.getKey(), (String) value).apply();
                    break;
                case FLOAT:
                    mSharedPreferences.edit().putFloat(key.getKey(), (Float) value).apply();
                    break;
                case SET_STRING:
                    mSharedPreferences.edit().putStringSet(key.getKey(), (Set<String>) value).apply();
                    break;
            }
        }
    }


    @Override
    public Object get(PlanTripPreferenceType key, Class classType) {
       return getTyped(key,classType);
	}

	@Override
	public void clearAll() {
		// Removes every entry asynchronously; later reads return the resource defaults again.
		mSharedPreferences.edit().clear().apply();
	}

    public final Object getTyped(PlanTripPreferenceType key, Class classType) {
        // hasStoredValue and readStoredAs each run readStored, so the resources are read twice per
        // call.
        if(hasStoredValue(key))
            try {
                return readStoredAs(key, classType);
            } catch (ClassCastException cce) {
                // Reached when classType cannot hold the value readStored returned.
                // getDefaultValue then applies the same class to the resource default, and put
                // writes the result back, though put drops it unless its class matches the key
                // type.
                Object defaultValue = getDefaultValue(key,classType);
                put(key, defaultValue);
                return defaultValue;
            }
        else
            return getDefaultValue(key, classType);
    }

    public final Boolean getBooleanResource(PlanTripPreferenceType key) {
        // Only this reader guards a resource id of 0, answering false instead of looking it up.
        return key.getDefaultResId() != 0 && mContext.getResources().getBoolean(key.getDefaultResId());
    }

    public final Float getFloatResource(PlanTripPreferenceType key) {
        TypedValue typedValue = new TypedValue();
        // Resolves references (last argument true) and reads the resulting raw data as a float.
        mContext.getResources().getValue(key.getDefaultResId(), typedValue, true);
        return typedValue.getFloat();
    }

    public final Integer getIntegerResource(PlanTripPreferenceType key) {
        return mContext.getResources().getInteger(key.getDefaultResId());
    }

    public final Set<String> getStringSetResource(PlanTripPreferenceType key) {
        String[] strings = mContext.getResources().getStringArray(key.getDefaultResId());
        // Copying into a HashSet collapses duplicates: an array of "a", "b", "a" yields a
        // two-element set.
        return new HashSet<>(Arrays.asList(strings));
    }

    public final String getStringResource(PlanTripPreferenceType key) {
        return mContext.getResources().getString(key.getDefaultResId());
    }

    /**
     * Reads the stored value for a given preference key, falling back to the
     * default value from the resources. If the stored value has another type,
     * the default value is written to shared preferences and returned.
     *
     * @param key the preference key.
     *
     * @return the stored or default value.
     */
    public final Object readStored(PlanTripPreferenceType key) {
        switch (key.getPreferenceType()) {
            case BOOLEAN:
                try {
                    // The resource default is looked up on every read, even when an entry exists.
                    // SharedPreferences throws ClassCastException when the stored entry has
                    // another type, such as a string under an INTEGER key.
                    return mSharedPreferences.getBoolean(key.getKey(), getBooleanResource(key));
                } catch (ClassCastException cce) {
                    Object defaultValue = getBooleanResource(key);
                    put(key, defaultValue);
                    return defaultValue;
                }
            case INTEGER:
                try {
                    return mSharedPreferences.getInt(key.getKey(), getIntegerResource(key));
                } catch (ClassCastException cce) {
                    Object defaultValue = getIntegerResource(key);
                    put(key, defaultValue);
                    return defaultValue;
                }
            case STRING:
                try {
                    return mSharedPreferences.getString(key.getKey(), getStringResource(key));
                } catch (ClassCastException cce) {
                    Object defaultValue = getStringResource(key);
                    put(key, defaultValue);
                    return defaultValue;
                }
            case FLOAT:
                try {
                    return mSharedPreferences.getFloat(key.getKey(), getFloatResource(key));
                } catch (ClassCastException cce) {
                    Object defaultValue = getFloatResource(key);
                    put(key, defaultValue);
                    return defaultValue;
                }
            case SET_STRING:
                try {
                    return mSharedPreferences.getStringSet(key.getKey(), getStringSetResource(key));
                } catch (ClassCastException cce) {
                    Object defaultValue = getStringSetResource(key);
                    put(key, defaultValue);
                    return defaultValue;
                }
            default:
                // Any other preference type yields null, which makes hasStoredValue return false.
                return null;
        }
    }

    /**
     * Reads the value for a given preference key and casts it to the given class.
     * Returns null if no value is found; a failed cast throws a
     * {@link ClassCastException}.
     *
     * @param key the preference key.
     *
     * @return the cast value or null.
     */
    public final Object readStoredAs(PlanTripPreferenceType key, Class classType) {
        Object value = readStored(key);
        if(value == null) return null;
        // Class.cast throws ClassCastException when value is not an instance of classType;
        // getTyped catches it.
        return classType.cast(value);
    }

    /**
     * Checks if a stored or default value can be read for the given key.
     *
     * @param key the preference key to check.
     *
     * @return true if a value is found for the given key, false otherwise.
     */
    public final boolean hasStoredValue(PlanTripPreferenceType key) {
        // Because readStored fills absent entries with the resource default, this returns false
        // only when readStored returns null, and the call may write a default as a side effect.
        return readStored(key) != null;
    }

    public final Object getDefaultValue(PlanTripPreferenceType key, Class classType) {
        switch (key.getPreferenceType()) {
            case BOOLEAN:
                try {
                    return classType.cast(getBooleanResource(key));
                } catch (ClassCastException cce) {
                    // The fallback is cast to the same class, so a class that holds neither value,
                    // such as String.class on a BOOLEAN key, lets this second ClassCastException
                    // reach the caller.
                    return classType.cast(Boolean.FALSE);
                }
            case INTEGER:
                try {
                    return classType.cast(getIntegerResource(key));
                } catch (ClassCastException cce) {
                    return classType.cast(0);
                }
            case STRING:
                try {
                    return classType.cast(getStringResource(key));
                } catch (ClassCastException cce) {
                    return classType.cast("");
                }
            case FLOAT:
                try {
                    return classType.cast(getFloatResource(key));
                } catch (ClassCastException cce) {
                    return classType.cast(0.f);
                }
            case SET_STRING:
                try {
                    return classType.cast(getStringSetResource(key));
                } catch (ClassCastException cce) {
                    return classType.cast(Collections.emptySet());
                }
            default:
                return null;
        }
    }

}
