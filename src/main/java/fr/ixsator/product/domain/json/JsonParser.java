package fr.ixsator.product.domain.json;

public interface JsonParser {
    String toJson(Object object);

    /**
     * Returns Object, so callers cast the result to the class they passed in.
     */
    Object fromJson(String jsonString, Class aClass);
}
