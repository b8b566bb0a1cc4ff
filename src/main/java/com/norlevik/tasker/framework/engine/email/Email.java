/*
 * Holds one message as recipient lists, HTML and text bodies, a subject and attachments, and
 * renders the HTML body to a PDF file. toPDF passes the body through Jsoup to produce XML-syntax
 * markup, then lays it out and writes it with ITextRenderer.
 */
package com.norlevik.tasker.framework.engine.email;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.xhtmlrenderer.layout.SharedContext;
import org.xhtmlrenderer.pdf.ITextRenderer;

public class Email {
    /**
     * Lists start empty and are returned live, so callers can add to them directly.
     */
    private List<String> to = new ArrayList<>();
    private List<String> from = new ArrayList<>();
    private String bodyHTML = null;
    /**
     * Plain-text body, kept separately from the HTML body.
     */
    private String BodyText = null;
    private String subject;
    private List<EmailAttachment> attachments = new ArrayList<>();

    /**
     * Renders bodyHTML to a PDF at destinationPath. bodyHTML must be set, or replace throws
     * NullPointerException. Write failures are rethrown as UncheckedIOException.
     */
    public void toPDF(String destinationPath){
        // Escapes every "&" except in "&nbsp;", so "a & b" stays as text. Other entities such as
        // "&lt;" come out literally.
        String bodyHtml = bodyHTML.replace("&", "&amp;").replace("&amp;nbsp;", "&nbsp;");
        Document document = Jsoup.parse(bodyHtml,"UTF-8");
        // XML output syntax makes the serialized markup well-formed, which ITextRenderer needs in
        // order to parse it.
        document.outputSettings().syntax(Document.OutputSettings.Syntax.xml);

        // The destination file is opened before rendering, so a failed layout can leave a partial
        // file behind.
        try (FileOutputStream fileOutputStream = new FileOutputStream(destinationPath)) {
            ITextRenderer renderer = new ITextRenderer();
            SharedContext sharedContext = renderer.getSharedContext();
            // Lays out with print media rules and no interactive features.
            sharedContext.setPrint(true);
            sharedContext.setInteractive(false);
            renderer.setDocumentFromString(document.html());
            renderer.layout();
            // Writes the laid-out pages into the open stream, which try-with-resources then
            // closes.
            renderer.createPDF(fileOutputStream);
        } catch (IOException e) { throw new UncheckedIOException(e);}
    }

    public List<String> getTo() {
        return to;
    }

    public List<String> getFrom() {
        return from;
    }

    public String getBodyHTML() {
        return bodyHTML;
    }

    public String getBodyText() {
        return BodyText;
    }

    public String getSubject() {
        return subject;
    }

    public List<EmailAttachment> getAttachments() {
        return attachments;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public void setFrom(List<String> from) {
        this.from = from;
    }

    public void setBodyHTML(String bodyHTML) {
        this.bodyHTML = bodyHTML;
    }

    public void setBodyText(String bodyText) {
        BodyText = bodyText;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAttachments(List<EmailAttachment> attachments) {
        this.attachments = attachments;
    }
}
