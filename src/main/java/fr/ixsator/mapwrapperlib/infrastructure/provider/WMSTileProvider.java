/*
 * Turns a map tile address (x, y, zoom) into a WMS request URL for an overlay. getTileUrl picks
 * one of two bounding-box calculations according to the configured BoundingBoxType. It writes the
 * box corners and the tile pixel size into the geoserver format string and returns the URL for the
 * base class to fetch. When an OkHttp interceptor is supplied, the same URL is first requested
 * once through a client that carries that interceptor.
 */
package fr.ixsator.mapwrapperlib.infrastructure.provider;

import com.google.android.gms.maps.model.UrlTileProvider;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Tile provider for WMS overlays. WMS is not tile based, so the tile's x, y and zoom level are
 * used to calculate the bounding box of the WMS request.
 */
public class WMSTileProvider extends UrlTileProvider {

    // ************************************************************************
    // CONSTANTS
    // ************************************************************************

    private static final double MAP_SIZE = 4.007501669578488E07;
    /**
     * Grid columns grow east from the left edge and rows grow south from the top edge, which is
     * why the row offsets are subtracted from ORIG_Y.
     */
    private static final double[] TILE_ORIGIN = new double[]{-MAP_SIZE / 2, MAP_SIZE / 2};  // top-left corner of the tile grid
    private static final String TAG = "WMSTileProvider";

    //  array  indexes  for  that  data
    private static final int ORIG_X = 0;                    // origin  coordinates  of  the  tile  grid
    private static final int ORIG_Y = 1;
    private static final double TILE_SIZE = MAP_SIZE / 2;

    /**
     * Slots of the four-element box array, in the order minX 0, maxX 1, minY 2, maxY 3.
     */
    private static final int MIN_X = 0;
    private static final int MAX_Y = 3;
    private static final int MIN_Y = 2;
    private static final int MAX_X = 1;

    // ************************************************************************
    // ATTRIBUTES
    // ************************************************************************

    private final int width, height;

    private final String geoserverFormat;
    private final BoundingBoxType boundingBoxType;
    private final Interceptor interceptor;

    public WMSTileProvider(final int width,
                           final int height,
                           final String geoserverFormat,
                           final BoundingBoxType boundingBoxType,
                           final Interceptor interceptor) {
        super(width, height);

        this.width = width;
        this.height = height;
        this.geoserverFormat = geoserverFormat;
        this.boundingBoxType = boundingBoxType;
        this.interceptor = interceptor;
    }

    // ************************************************************************
    // PRIVATE METHODS
    // ************************************************************************

    private double[] getBoundingBox(int x, int y, int zoom) {
        double tileSize = MAP_SIZE / Math.pow(2, zoom);

        double minx = TILE_ORIGIN[ORIG_X] + x * tileSize;
        double maxx = TILE_ORIGIN[ORIG_X] + (x + 1) * tileSize;

        double miny = TILE_ORIGIN[ORIG_Y] - (y + 1) * tileSize;
        double maxy = TILE_ORIGIN[ORIG_Y] - y * tileSize;

        double[] bbox = new double[4];
        bbox[MIN_X] = minx;
        bbox[MIN_Y] = miny;
        bbox[MAX_X] = maxx;
        bbox[MAX_Y] = maxy;
        return bbox;
    }

    /**
     * Box in degrees of longitude and latitude. Rows grow southward, so row y gives the north edge
     * and row y+1 gives the south edge.
     */
    private double[] getBoundingBoxWGS84(int x, int y, int zoom) {
        double n = Math.pow(2d, zoom);
        double lon_deg_west = tileWGS84lon(x, n);
        double lon_deg_east = tileWGS84lon(x + 1, n);

        double lat_deg_north = tileWGS84lat(y, n);
        double lat_deg_south = tileWGS84lat(y + 1, n);

        double[] bbox = new double[4];
        bbox[MIN_X] = lon_deg_west;
        bbox[MIN_Y] = lat_deg_south;
        bbox[MAX_X] = lon_deg_east;
        bbox[MAX_Y] = lat_deg_north;
        return bbox;
    }

    /**
     * Converts a Mercator row to latitude. At n=2, y=0 gives about 85.05 degrees, y=1 gives 0 and
     * y=2 gives about -85.05.
     */
    private double tileWGS84lat(int y, double zpow) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - (2 * Math.PI * y) / zpow)));
    }

    /**
     * Linear in x. At n=2, x=0 gives -180, x=1 gives 0 and x=2 gives 180.
     */
    private double tileWGS84lon(int x, double zpow) {
        return x / zpow * 360.0d - 180.0d;
    }

    @Override
    public URL getTileUrl(final int x,
                          final int y,
                          final int zoom) {
        // equals is called on the constant, so any value other than WGS_84, including null,
        // selects the projected box.
        final double[] bbox = BoundingBoxType.WGS_84.equals(boundingBoxType) ?
                getBoundingBoxWGS84(x, y, zoom) :
                getBoundingBox(x, y, zoom);


        // Values are passed as minX, minY, maxX, maxY, width, height, so the format string needs
        // six placeholders that take them in that order.
        final String url = String.format(Locale.US,
                geoserverFormat,
                bbox[0],
                bbox[2],
                bbox[1],
                bbox[3],
                width,
                height);

        Logger.getLogger().d(TAG, url);

        try {
            final URL cacheUrl = new URL(url);

            if (null != interceptor) {
                //add the interceptor to send the headers
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(interceptor);
                final OkHttpClient client = builder.build();
                final Request request = new Request.Builder()
                        .url(cacheUrl)
                        .method("GET", null)
                        .build();
                try {
                    // This is a blocking call on whichever thread asks for the tile. The response
                    // is closed unread, and an I/O failure is only printed, after which the URL is
                    // still returned.
                    client.newCall(request).execute().close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
            return cacheUrl;
        } catch (final MalformedURLException e) {
            // If the formatted string is not a valid URL, the failure surfaces as an Error rather
            // than as a null URL.
            throw new AssertionError(e);
        }
    }
}
