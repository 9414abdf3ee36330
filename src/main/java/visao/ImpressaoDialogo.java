/*
 * Shows a small modal dialog that lists the installed printers. On Imprimir it turns the
 * authorized NFC-e XML into a DANFCE PDF with DanfcePdf and prints it through PrintPdf. The
 * constructor stores the XML, QR code and service config that imprimir later uses, builds the
 * controls, fills the combo and preselects the printer that Biblioteca reports. imprimir reads the
 * paper format and logo from SessaoUsuario, so the session configuration and company must be set
 * before the button is pressed.
 */
package visao;

import br.com.ctisistemas.dfe.nfe4.DanfcePdf;
import br.com.ctisistemas.dfe.nfe4.schema.procNFe.TNfeProc;
import br.com.ctisistemas.dfe.util.NfeUtil;

import java.io.File;
import java.io.FileInputStream;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JOptionPane;

import util.Biblioteca;
import util.PrintPdf;
import util.SessaoUsuario;

/**
 * Modal dialog that lets the user pick a printer and prints the consumer copy of the DANFCE.
 */
public class ImpressaoDialogo extends javax.swing.JDialog {

	private String xmlNfeProc;
	private String qrCode;
	private br.com.ctisistemas.dfe.util.Config configServicoNfe;

	public ImpressaoDialogo(java.awt.Frame parent, boolean modal, String xmlNfeProc, String qrCode,
			br.com.ctisistemas.dfe.util.Config config) {
		super(parent, modal);
		this.xmlNfeProc = xmlNfeProc;
		this.qrCode = qrCode;
		this.configServicoNfe = config;
		// Must run before the loop below, because it creates cbImpressora.
		initComponents();

		// With no installed printers the combo stays empty. getSelectedItem then returns null, and
		// PrintPdf falls back to the default printer.
		for (PrintService impressora : PrintServiceLookup.lookupPrintServices(null, null)) {
			cbImpressora.addItem(impressora.getName());
		}
		// A name not in the list leaves the first printer selected.
		cbImpressora.setSelectedItem(Biblioteca.retornaImpressoraPadrao());
	}

	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		lbImpressora = new javax.swing.JLabel();
		cbImpressora = new javax.swing.JComboBox<>();
		btImprimir = new javax.swing.JButton();
		btFechar = new javax.swing.JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Impressão da NFC-e");
		// A CardLayout holding a single card makes the panel fill the whole dialog.
		getContentPane().setLayout(new java.awt.CardLayout());

		jPanel1.setLayout(new java.awt.GridBagLayout());

		lbImpressora.setText("Impressora:");
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// The label and the combo span both columns, while the two buttons share row 2 in columns
		// 0 and 1.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
		jPanel1.add(lbImpressora, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
		jPanel1.add(cbImpressora, gridBagConstraints);

		btImprimir.setText("Imprimir");
		btImprimir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				imprimir();
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
		// weightx 1.0 together with LINE_END pushes Imprimir to the right, next to Fechar.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 5);
		jPanel1.add(btImprimir, gridBagConstraints);

		btFechar.setText("Fechar");
		btFechar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dispose();
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 10, 10);
		jPanel1.add(btFechar, gridBagConstraints);

		getContentPane().add(jPanel1, "card1");

		setSize(new java.awt.Dimension(450, 150));
		setLocationRelativeTo(null);
	}

	/**
	 * Generates the DANFCE (consumer copy) and sends it to the selected printer, then closes.
	 */
	private void imprimir() {
		try {
			// Parses the stored nfeProc XML into the library's TNfeProc object. A malformed string
			// ends in the catch below.
			TNfeProc nfeProc = (TNfeProc) NfeUtil.xmlEmObjeto(xmlNfeProc, TNfeProc.class);

			// A paper format that is null or not positive falls back to 2.
			Integer formatoPapel =
					SessaoUsuario.getConfiguracao().getFormatoPapel() != null && SessaoUsuario.getConfiguracao()
							.getFormatoPapel() > 0 ? SessaoUsuario
							.getConfiguracao().getFormatoPapel() : 2;

			// With working directory /opt/pdv/ and logo "logo.png", this gives
			// /opt/pdv/imagens/logo.png.
			String urlImgPrestador =
					util.Config.DIRETORIO_APLICACAO + "imagens" + util.Config.FILE_SEPARADOR + SessaoUsuario
							.getEmpresa()
							.getImagemLogotipo();

			// The returned File is the generated PDF, whose name becomes the print job name.
			File danfeNFCe = new DanfcePdf()
					.gerar(configServicoNfe, nfeProc, 0, qrCode, formatoPapel, urlImgPrestador);
			// PrintPdf closes the FileInputStream when printing ends or fails.
			new PrintPdf(new FileInputStream(danfeNFCe), danfeNFCe.getName(),
					(String) cbImpressora.getSelectedItem()).print();
			// The dialog closes only on success, so after an error the user can pick another
			// printer and try again.
			dispose();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, from parsing through printing, is reported here with the exception's
			// message.
			JOptionPane.showMessageDialog(this, "Erro ao imprimir a NFC-e.\n" + e.getMessage(), "Erro do Sistema",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private javax.swing.JPanel jPanel1;
	private javax.swing.JLabel lbImpressora;
	/**
	 * Holds printer names as plain strings, and imprimir passes the selected name to PrintPdf.
	 */
	private javax.swing.JComboBox<String> cbImpressora;
	private javax.swing.JButton btImprimir;
	private javax.swing.JButton btFechar;
}
