/*
 * Wraps a PDF stream, a job name and a printer name. print resolves the printer, loads the
 * document with PDFBox and sends all its pages as one print job.
 */
package util;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.io.InputStream;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.printing.PDFPageable;

/**
 * Imprime um PDF na impressora de nome informado; sem ela, na impressora padrão.
 */
public class PrintPdf {

	private InputStream pdf;
	private String nome;
	private String impressora;

	public PrintPdf(InputStream pdf, String nome, String impressora) {
		this.pdf = pdf;
		this.nome = nome;
		this.impressora = impressora;
	}

	public void print() throws PrinterException, IOException {
		// The stream is closed whether print succeeds or fails, so an instance can print only
		// once.
		try (InputStream in = pdf) {
			PrintService servico = null;
			// Matching is an exact, case-sensitive name comparison. A null or unknown name matches
			// nothing and falls through to the default printer.
			for (PrintService ps : PrintServiceLookup.lookupPrintServices(null, null)) {
				if (ps.getName().equals(impressora)) {
					servico = ps;
					break;
				}
			}
			if (servico == null) {
				servico = PrintServiceLookup.lookupDefaultPrintService();
			}
			// Reached when no printer has the given name and the system has no default printer.
			if (servico == null) {
				throw new PrinterException("Nenhuma impressora encontrada.");
			}

			try (PDDocument documento = PDDocument.load(in)) {
				PrinterJob job = PrinterJob.getPrinterJob();
				job.setPrintService(servico);
				job.setPageable(new PDFPageable(documento));
				PrintRequestAttributeSet atributos = new HashPrintRequestAttributeSet();
				// JobName, given a null locale, sets the name the print spooler shows for the job.
				atributos.add(new JobName(nome, null));
				job.print(atributos);
			}
		}
	}
}
