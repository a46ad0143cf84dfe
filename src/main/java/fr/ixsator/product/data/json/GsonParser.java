package fr.ixsator.product.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fr.ixsator.product.domain.json.JsonParser;

/**
 * {@link JsonParser} with Gson.
 */
public class GsonParser implements JsonParser {

    private final Gson gson = new Gson();

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public Object fromJson(String jsonString, Class aClass) {
        try {
            return gson.fromJson(jsonString, (Class<?>) aClass);
        } catch (JsonSyntaxException e) {
            // text of another shape (e.g. a list where the class is an object): no instance
            return null;
        }
    }
}
