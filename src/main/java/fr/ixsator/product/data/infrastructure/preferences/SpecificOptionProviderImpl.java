/*
 * Turns travel modes into the specific options they allow. Each mode picks a string-array resource
 * of option codes, and the codes of all modes are merged into a HashSet so shared codes count
 * once. Each code then becomes a SpecificOptionType, in HashSet iteration order rather than
 * resource order.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.content.res.Resources;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SpecificOptionProviderImpl implements SpecificOptionProvider {

    public final Resources resources;

    @Inject
    public SpecificOptionProviderImpl(Context context) {
        this.resources = context.getResources();
    }

    @Override
    public SpecificOptionType[] getSpecificOptions(TravelModeType[] modes) {
        Set<String> optionSet = new HashSet<String>();
        for (TravelModeType mode : modes) {
            optionSet.addAll(getOptionNames(mode));
        }
        if (!optionSet.isEmpty()) {
            return toOptionTypes(optionSet);
        }
        // An empty modes array, or modes whose arrays are all empty, yields this single-element
        // fallback.
        return new SpecificOptionType[]{SpecificOptionType.NO_SPECIFIC_OPTION};
    }

    public final List<String> getOptionNames(TravelModeType mode) {
        int resId = R.array.generated__specific_option_for_transit;
        switch (mode) {
            case CAR:
                resId = R.array.generated__specific_option_for_car;
                break;
            case BIKE:
                resId = R.array.generated__specific_option_for_bike;
                break;
            case CARPOOLING:
                resId = R.array.generated__specific_option_for_carpooling;
                break;
            case SCHOOL:
                resId = R.array.generated__specific_option_for_school;
                break;
            // Any mode other than the four listed uses the transit array, so the switch always
            // overwrites the initial assignment above.
            default :
                resId =R.array.generated__specific_option_for_transit;
                break;
        }
        
        String[] options = resources.getStringArray(resId);
        return Arrays.asList(options);
    }

    public final SpecificOptionType[] toOptionTypes(Set<String> optionSet) {
        SpecificOptionType[] optionTypes = new SpecificOptionType[optionSet.size()];
        Iterator<String> iterator = optionSet.iterator();
        for (int i = 0; i < optionTypes.length; i++) {
            // Unknown codes map to NO_SPECIFIC_OPTION, so the codes "CARTYPE" and "X" give
            // CARTYPE_OPTION and NO_SPECIFIC_OPTION in some order.
            optionTypes[i] = SpecificOptionType.fromCode(iterator.next());
        }
        return optionTypes;
    }

}
