/*
 * Result of a line-attributes request: a raw list of attributes and a status code. It has no
 * getters, so both are read through the public fields.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class LineAttributesReply {

    /**
     * Status-only form: attributes is the shared empty default list.
     */
    public LineAttributesReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        attributes = defaultAttributes;
    }

    public LineAttributesReply(List attributes, StatusCodeType statusCode) {
        this.attributes = attributes;
        this.statusCode = statusCode;
    }

    public final static List defaultAttributes = new ArrayList<>();
    public final List attributes;
    public final StatusCodeType statusCode;

}
