/*
 * A javax.print lookup and print service in one object. As a lookup it offers only itself, also as
 * the default; as a service it accepts pageable and printable service-formatted documents and the
 * JobName attribute. A job casts the document data to Pageable, draws each page into a throwaway
 * 600 by 1200 image, and then appends the job name, or an empty string, to trabalhos. Any failure
 * on the way becomes a PrintException. Listeners are ignored, and several attribute queries return
 * null.
 */
package util;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

/**
 * Test helper: the printer of the tests, registered with javax.print by the tests that print. Each
 * job is rendered page by page, as a printer driver would, and its job name kept.
 */
public class ImpressoraTeste extends PrintServiceLookup implements PrintService {

	/**
	 * The name this service reports from getName.
	 */
	public static final String NOME = "IMPRESSORA TESTE";
	/**
	 * Static and never cleared in this class, so readers must compare it with what it held before.
	 * The list is synchronized because print may run on a thread other than the reader's.
	 */
	public static final List<String> trabalhos = Collections.synchronizedList(new ArrayList<>());

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		// Flavor and attributes are ignored, so this one service is offered for any request.
		return getPrintServices();
	}

	@Override
	public PrintService[] getPrintServices() {
		return new PrintService[]{this};
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return this;
	}

	@Override
	public String getName() {
		return NOME;
	}

	@Override
	public DocPrintJob createPrintJob() {
		// Kept in a local so the anonymous job can return the enclosing service; inside the job,
		// this would be the job itself.
		PrintService servico = this;
		return new DocPrintJob() {
			@Override
			public void print(Doc doc, PrintRequestAttributeSet atributos) throws PrintException {
				try {
					Pageable paginas = (Pageable) doc.getPrintData();
					// Every page is actually rendered, so an error while drawing a page surfaces
					// as a failed job.
					for (int i = 0; i < paginas.getNumberOfPages(); i++) {
						PageFormat formato = paginas.getPageFormat(i);
						// The image size does not follow the PageFormat, and the image is
						// discarded once the page is drawn.
						BufferedImage imagem = new BufferedImage(600, 1200, BufferedImage.TYPE_INT_RGB);
						Graphics2D g = imagem.createGraphics();
						paginas.getPrintable(i).print(g, formato, i);
						g.dispose();
					}
					// The name is recorded only after all pages have drawn, so a job that fails
					// adds nothing to trabalhos.
					JobName nome = (JobName) atributos.get(JobName.class);
					trabalhos.add(nome == null ? "" : nome.getValue());
				} catch (Exception e) {
					throw new PrintException(e);
				}
			}

			@Override
			public PrintService getPrintService() {
				return servico;
			}

			@Override
			public PrintJobAttributeSet getAttributes() {
				return null;
			}

			@Override
			public void addPrintJobListener(PrintJobListener listener) {
			}

			@Override
			public void removePrintJobListener(PrintJobListener listener) {
			}

			@Override
			public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
			}

			@Override
			public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
			}
		};
	}

	@Override
	public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
	}

	@Override
	public PrintServiceAttributeSet getAttributes() {
		// A new empty set is returned on each call.
		return new HashPrintServiceAttributeSet();
	}

	@Override
	public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
		return null;
	}

	@Override
	public DocFlavor[] getSupportedDocFlavors() {
		return new DocFlavor[]{DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};
	}

	@Override
	public boolean isDocFlavorSupported(DocFlavor flavor) {
		return flavor.equals(DocFlavor.SERVICE_FORMATTED.PAGEABLE) || flavor.equals(DocFlavor.SERVICE_FORMATTED.PRINTABLE);
	}

	@Override
	public Class<?>[] getSupportedAttributeCategories() {
		return new Class<?>[]{JobName.class};
	}

	@Override
	public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
		return category == JobName.class;
	}

	@Override
	public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
		return null;
	}

	@Override
	public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
		return null;
	}

	@Override
	public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
		// Any JobName value is accepted, and no other attribute is.
		return attrval instanceof JobName;
	}

	@Override
	public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
		return null;
	}

	@Override
	public ServiceUIFactory getServiceUIFactory() {
		return null;
	}
}
