package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.UpdateUserResponse;

import java.io.IOException;

/**
 * Requests that need the user to be logged in on the single sign-on server.
 */
public interface AuthenticatedHttpRequestMaker {

    HttpCallback<UpdateUserResponse> processUpdatePasswordHttpRequest(final String oldPassword, final String newPassword) throws IOException;
}
