package fr.ixsator.mapwrapperlib.view.adapter;

import okhttp3.Interceptor;

/**
 * An interface to factorize the Tile overlay vector support.
 */
public interface MapTileAdapter {

    /**
     * An instance of MapTileAdapter which does nothing.
     */
    MapTileAdapter NO_OP = new MapTileAdapter() {
        // Every getter here returns null or 0, so code taking an adapter must treat those as "not
        // needed" rather than use them directly.
        @Override
        public String getGeoServerFormat() {
            return null;
        }

        @Override
        public String getId() {
            // With a null id, NO_OP cannot be told apart from another adapter by its identifier.
            return null;
        }

        @Override
        public Interceptor getInterceptor() {
            return null;
        }

        @Override
        public int getSize() {
            // Zero is the documented value for adapters that need no image size.
            return 0;
        }
    };

    /**
     * Get an unique identifier for the adapter which has been created, to identify it.
     *
     * @return the unic identifier.
     */
    String getId();

    /**
     * Getter to the image size associated to the adapter, or 0 if not needed.
     * <p>
     * Static fixed size images will not require this field to be modified.
     * <p>
     * As example, for geoserver, the size to be returned should be the one at width= and height= parameter
     * in the request URI.
     *
     * @return the image size related to the adapter
     */
    int getSize();

    /**
     * Get the string which has been configured for the requested format.
     *
     * @return a {link String} which is the geo server format, or null if the format is not returned by geoserver.
     */
    String getGeoServerFormat();

    /**
     * Getter to the interceptor used when the image is requested.
     *
     * @return an interceptor which should be used to change the result of the image before it is drawn, or null if not needed.
     * @see Interceptor
     */
    Interceptor getInterceptor();
}
