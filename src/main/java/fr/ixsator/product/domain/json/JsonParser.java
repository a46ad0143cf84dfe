package fr.ixsator.product.domain.json;

public interface JsonParser {
    String toJson(Object object);

    /**
     * Returns an instance of the class passed in, or null when the text is not of its shape.
     */
    <T> T fromJson(String jsonString, Class<T> aClass);
}
