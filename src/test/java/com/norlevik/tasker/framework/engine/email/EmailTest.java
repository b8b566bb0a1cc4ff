/*
 * Renders an HTML body to a PDF in a temporary folder and reads page one back to check the text,
 * then checks the failures for a missing body and an unwritable path.
 */
package com.norlevik.tasker.framework.engine.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.UncheckedIOException;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rendersBodyToPdf() throws Exception {
        Email email = new Email();
        // The bare ampersand and the &nbsp; entity check that both come out as plain text.
        email.setBodyHTML("<html><body><p>Invoice a & b</p><p>due&nbsp;now</p></body></html>");
        String path = new File(folder.getRoot(), "mail.pdf").getPath();
        email.toPDF(path);

        PdfReader reader = new PdfReader(path);
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text, text.contains("Invoice a & b"));
        // The non-breaking space may be extracted as a space or as U+00A0, so either is accepted.
        assertTrue(text, text.matches("(?s).*due[\\s\\u00a0]+now.*"));
    }

    @Test
    public void errorPaths() {
        Email email = new Email();
        String path = new File(folder.getRoot(), "none.pdf").getPath();
        // No body has been set yet, so rendering must fail.
        assertThrows(NullPointerException.class, () -> email.toPDF(path));

        email.setBodyHTML("<p>x</p>");
        File missing = new File(folder.getRoot(), "missing/mail.pdf");
        assertThrows(UncheckedIOException.class, () -> email.toPDF(missing.getPath()));
        // A failed write into a missing directory must leave no file behind.
        assertFalse(missing.exists());
    }
}
