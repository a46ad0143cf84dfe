package fr.ixsator.product.data.json;

import com.google.gson.Gson;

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
        return gson.fromJson(jsonString, (Class<?>) aClass);
    }
}
