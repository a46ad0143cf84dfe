// Stand-in routes of the app's services (part of the stand-in server, see StandInServer): the plan and invoice files
// that the download service fetches by the URL that the plan or invoice lists give.
package fr.ixsator.product.host.server;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ServicesRoutes {

    private ServicesRoutes() {
    }

    static void register(StandInServer s) {
        s.on("GET", "/files/(plans|invoices)/([^/]+)\\.pdf", ServicesRoutes::file);
    }

    /** A one-page PDF that names the file asked for (plans/NAME.pdf, invoices/REFERENCE.pdf). */
    private static MockResponse file(StandInServer.Req r) {
        String title = r.group(1) + " " + r.group(2);
        String page = "BT /F1 18 Tf 40 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String pdf = "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R >> endobj\n"
                + "4 0 obj << /Length " + page.length() + " >> stream\n" + page + "\nendstream endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf.getBytes(StandardCharsets.ISO_8859_1)));
    }
}
