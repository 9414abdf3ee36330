package visao;

import br.com.ctisistemas.dfe.Nfe4;
import br.com.ctisistemas.dfe.nfe4.DanfcePdf;
import br.com.ctisistemas.dfe.nfe4.GerarXmlEnvio;
import br.com.ctisistemas.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TNFe;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TProtNFe;
import br.com.ctisistemas.dfe.nfe4.schema.procNFe.TNfeProc;
import br.com.ctisistemas.dfe.util.Config;
import br.com.ctisistemas.dfe.util.NfceUrlWebService;
import br.com.ctisistemas.dfe.util.NfceUtil;
import br.com.ctisistemas.dfe.util.NfeUtil;

import controle.CaixaControle;
import controle.NfeInutilizaNumeroControle;
import controle.ProdutoControle;
import controle.VendaControle;

import java.awt.Frame;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.swing.JOptionPane;

import modelo.NfeCabecalho;
import modelo.NfeConfiguracao;
import modelo.NfeDetalheVO;
import modelo.NfeNumeroInutilizado;

import org.apache.commons.lang3.StringUtils;

import util.Biblioteca;
import util.NfceConstantes;
import util.PrintPdf;
import util.SessaoUsuario;

/**
 * Modal progress dialog that runs one NFC-e operation in the background and shows each step in a
 * single label. Callers read the result through getOperacaoOk().
 */
public class NfceSituacao extends javax.swing.JDialog {

	private Config configServicoNfe;
	private Nfe4 servicoNfe;
	private VendaControle controle;
	private String numeroInicial, numeroFinal, serie, justificativa, cpfCnpj, estado;
	private Integer pessoaTipo;
	private int operacao;
	private int nfeCabecalhoCodigo;
	private boolean operacaoOk = false;
	private NfeConfiguracao opcoesNfe;
	private RespostaSefaz respostaSefazNfe;

	public boolean getOperacaoOk() {
		return operacaoOk;
	}

	public NfceSituacao(Frame parent, boolean modal, int operacao, String justificativa, int nfeCabecalhoCodigo) {
		super(parent, modal);
		initComponents();
		this.operacao = operacao;
		this.justificativa = justificativa;
		this.nfeCabecalhoCodigo = nfeCabecalhoCodigo;

		configServicoNfe = new Config();
		configServicoNfe.setCertificadoUtil(SessaoUsuario.certificado);
		configServicoNfe.setAmbiente(SessaoUsuario.getNfeConfiguracao().getWebserviceAmbiente());
		// IndSinc is set to "1" here and nowhere else in this class. The recibo queries below
		// therefore run only when getIndSinc() returns "0"; otherwise the protocol is queried.
		configServicoNfe.setIndSinc("1");
		configServicoNfe.setCodigoUf(SessaoUsuario.getEmpresa().getCidades().getEstados().getCodigoIbge());
		configServicoNfe.setSiglaUf(SessaoUsuario.getEmpresa().getCidades().getEstados().getSigla());
		// Model 65 is the NFC-e document model.
		configServicoNfe.setModelo("65");
		// Person type 1 uses the CPF; any other type uses the CNPJ. Both are reduced to digits
		// only.
		configServicoNfe.setCpfCnpj(SessaoUsuario.getEmpresa().getPessoaTipo().getCodigo() == 1 ? Biblioteca.somenteNumeros(SessaoUsuario.getEmpresa().getCpf()) : Biblioteca.somenteNumeros(SessaoUsuario.getEmpresa().getCnpj()));
		configServicoNfe.setShCnpj("00000000000000");
		configServicoNfe.setShContato("EMPRESA EXEMPLO LTDA");
		configServicoNfe.setShEmail("CONTATO@EMPRESA.EXAMPLE");
		configServicoNfe.setShFone("0000000000");
		configServicoNfe.setDebug(true);
		configServicoNfe.setValidarSchema(Boolean.FALSE);
		configServicoNfe.setProxyServidor(SessaoUsuario.getOpcoesSistema().getProxyServidor());
		configServicoNfe.setProxyPorta(SessaoUsuario.getOpcoesSistema().getProxyPorta());
		configServicoNfe.setProxyUsuario(SessaoUsuario.getOpcoesSistema().getProxyUsuario());
		configServicoNfe.setProxySenha(SessaoUsuario.getOpcoesSistema().getProxySenha());

		controle = new VendaControle();
		lbMensagem.setText("");

		try {
			// The worker starts inside the constructor, before the dialog is shown. Operation
			// codes other than 4, 6, 7, 8 and 9 do nothing, and the dialog closes at once.
			realizaOperacao(operacao);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void realizaOperacao(final int opcao) throws Exception {

		// The whole operation runs on this worker thread, so imprimeMensagem, its sleeps and the
		// dialogs are all called from it, not from the event thread.
		javax.swing.SwingWorker swingWorker = new javax.swing.SwingWorker() {

			@Override
			protected Object doInBackground() {
				try {
					switch (opcao) {
						case 4:
							enviarNfce();
							break;
						case 6:
							cancelaNfce();
							break;
						case 7:
							inutilizaNfce();
							break;
						case 8:
							enviarNfceContingencia();
							break;
						case 9:
							statusServico();
							break;
						default:
							break;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(null, "Erro ao realizar operação com a NFC-e.\n" + ex.getMessage(), "Erro do sistema", JOptionPane.ERROR_MESSAGE);
				}
				return null;
			}

			@Override
			protected void done() {
				// The dialog is disposed whether the operation succeeded or not. The outcome is
				// kept only in operacaoOk.
				dispose();
			}
		};
		swingWorker.execute();
	}

	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		lbMensagem = new javax.swing.JLabel();

		// The dialog is undecorated and ignores the close button, so it goes away only through
		// done().
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setUndecorated(true);
		getContentPane().setLayout(new java.awt.CardLayout());

		jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 4));

		java.awt.GridBagLayout jPanel1Layout = new java.awt.GridBagLayout();
		jPanel1Layout.columnWidths = new int[]{0};
		jPanel1Layout.rowHeights = new int[]{0};
		jPanel1.setLayout(jPanel1Layout);

		lbMensagem.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 30)); // NOI18N
		lbMensagem.setText("Gerando o XML...");
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel1.add(lbMensagem, gridBagConstraints);

		getContentPane().add(jPanel1, "card3");

		setSize(new java.awt.Dimension(750, 80));
		setLocationRelativeTo(null);
	}

	/**
	 * Cancela uma Nota Fiscal
	 */
	private void cancelaNfce() {
		try {
			if (SessaoUsuario.certificado.getCarregado() == Boolean.TRUE) {
				// Não permite fazer nada com certificado vencido.
				if (SessaoUsuario.certificado.getValido() == Boolean.FALSE) {
					imprimeMensagem("O certificado digital está vencido!");
					Thread.sleep(3000);
					return;
				}

				NfeCabecalho nfeCabecalho = controle.dadosNfce(nfeCabecalhoCodigo);
				// This is the file path without an extension: the XML directory followed by the
				// 44-digit key. Suffixes are appended to it below.
				String urlArquivo = NfceConstantes.DIRETORIO_ARQUIVOS_XML + nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso();

				imprimeMensagem("Recuperando número do protocolo...");

				String nroProtocolo = "";

				// The protocol stored in the database is used first. Otherwise it is read from the
				// -nfeproc.xml saved by salvaArquivos, and a failure reading it ends the
				// cancellation with an error message.
				if (nfeCabecalho.getProtocoloAutorizacao() != null) {
					nroProtocolo = nfeCabecalho.getProtocoloAutorizacao();
				} else {
					String fileXml = Biblioteca.lerArquivo(urlArquivo + "-nfeproc.xml");
					TNfeProc nfeProc = (TNfeProc) NfeUtil.xmlEmObjeto(fileXml, TNfeProc.class);
					nroProtocolo = nfeProc.getProtNFe().getInfProt().getNProt();
				}

				// With an empty protocol nothing is sent and no message appears; the dialog simply
				// closes.
				if (!nroProtocolo.equals("")) {
					imprimeMensagem("Enviando o cancelamento...");

					RespostaSefaz respostaSefaz = new RespostaSefaz();

					respostaSefaz.setChNfe(nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso());
					respostaSefaz.setnProt(nroProtocolo);
					respostaSefaz.setJustificativa(justificativa);

					respostaSefaz = servicoNfe.cancelamento(configServicoNfe, respostaSefaz);

					String resposta = "";
					if (respostaSefaz.isCancelada()) {
						imprimeMensagem("Salvando as informações...");

						// The cancellation XML is saved and the status set to 6 before stock and
						// cashier are reverted. Those two steps swallow their own errors, so a
						// failure there leaves the cancellation recorded.
						Biblioteca.salvaArquivo(urlArquivo + "-nfeCanc.xml", respostaSefaz.getXml().getBytes());
						nfeCabecalho.setStatusNota(6);
						nfeCabecalho.setSincApp(0);
						controle.Editar(nfeCabecalho);

						// Adiciona os ítens novamente no estoque.
						adicionarEstoque(nfeCabecalho);
						// Cancela o lançamento da venda no caixa da retaguarda.
						caixaRetaguardaCancelar(nfeCabecalho);

						operacaoOk = true;
						resposta += "NF-e Cancelada com sucesso.";

					} else {
						operacaoOk = false;
						resposta += "A NF-e NÃO foi cancelada.";
					}

					if (respostaSefaz.getxMotivo1() != null) {
						resposta += "\n" + respostaSefaz.getxMotivo1();
					}
					if (respostaSefaz.getxMotivo2() != null) {
						resposta += "\n" + respostaSefaz.getxMotivo2();
					}

					JOptionPane.showMessageDialog(this, resposta, "Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);

					imprimeMensagem("Finalizado.");
				}

			} else {
				imprimeMensagem("Certificado não encontrado. Finalizado.");
				Thread.sleep(1000);
			}

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Erro ao cancelar NF-e.\n" + e.getMessage(), "Aviso do Sistema", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Inutiliza uma Nota Fiscal
	 */
	private void inutilizaNfce() {
		try {
			if (SessaoUsuario.certificado.getCarregado() == Boolean.TRUE) {
				// Não permite fazer nada com certificado vencido.
				if (SessaoUsuario.certificado.getValido() == Boolean.FALSE) {
					imprimeMensagem("O certificado digital está vencido!");
					Thread.sleep(3000);
					return;
				}

				try {
					NfeCabecalho nfeCabecalho = controle.dadosNfce(nfeCabecalhoCodigo);

					imprimeMensagem("Enviando a inutilização...");

					// Only the note's own number is voided: the start and end of the range are
					// equal. A non-numeric number throws here and is reported by the inner catch.
					configServicoNfe.setNumeroInicial(Integer.parseInt(nfeCabecalho.getNumero()));
					configServicoNfe.setNumeroFinal(Integer.parseInt(nfeCabecalho.getNumero()));
					configServicoNfe.setSerie(nfeCabecalho.getSerie());

					RespostaSefaz respostaSefaz = new RespostaSefaz();
					respostaSefaz.setJustificativa(justificativa);

					respostaSefaz = servicoNfe.inutilizacao(configServicoNfe, respostaSefaz);

					String resposta = "";
					if (respostaSefaz.isInutilizada()) {
						respostaSefazNfe = respostaSefaz;
						// Retorna se a operação foi ok.
						operacaoOk = true;
						// Salva o número inutilizado no banco.
						NfeNumeroInutilizado nroInut = new NfeNumeroInutilizado();
						nroInut.setDataInutilizacao(new Date());
						nroInut.setNumeroInicial(Integer.parseInt(nfeCabecalho.getNumero()));
						nroInut.setNumeroFinal(Integer.parseInt(nfeCabecalho.getNumero()));
						nroInut.setAmbiente(configServicoNfe.getAmbiente());
						nroInut.setObservacao(justificativa);
						nroInut.setSerie(nfeCabecalho.getSerie());
						nroInut.setCodigoModelo(configServicoNfe.getModelo());
						nroInut.setProtocolo(respostaSefaz.getnProt());

						new NfeInutilizaNumeroControle().Salvar(nroInut);

						// Salva o xml da operação.
						String urlArquivo =
								NfceConstantes.DIRETORIO_ARQUIVOS_XML + respostaSefaz.getnProt() + "-procInutNfe.xml";

						Biblioteca.salvaArquivo(urlArquivo, respostaSefaz.getXml().getBytes());

						// Atualiza a situação da nota.
						nfeCabecalho.setStatusNota(7);
						// Status 7 is written through atualizar, unlike the other flows, which use
						// Editar.
						new VendaControle().atualizar(nfeCabecalho);
						// Retorna se a operação foi ok.
						operacaoOk = true;
						resposta += "NFC-e Inutilizada com sucesso.";

					} else {
						// Retorna se a operação foi ok.
						operacaoOk = false;
						resposta += "A NFC-e NÃO foi inutilizada.";
					}

					if (respostaSefaz.getxMotivo1() != null) {
						resposta += "\n" + respostaSefaz.getxMotivo1();
					}
					if (respostaSefaz.getxMotivo2() != null) {
						resposta += "\n" + respostaSefaz.getxMotivo2();
					}

					JOptionPane.showMessageDialog(this, resposta, "Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);

					imprimeMensagem("Finalizado.");
					Thread.sleep(1000);

				} catch (Exception e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(this, "Erro ao inutilizar a NF-e.\n" + e.getMessage(), "Aviso do Sistema", JOptionPane.INFORMATION_MESSAGE);
				}

			} else {
				imprimeMensagem("Certificado não encontrado. Finalizado.");
				Thread.sleep(1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assina e envia Nota Fiscal
	 */
	private void enviarNfce() {
		try {
			if (SessaoUsuario.certificado.getCarregado() == Boolean.TRUE) {
				// Não permite fazer nada com certificado vencido.
				if (SessaoUsuario.certificado.getValido() == Boolean.FALSE) {
					imprimeMensagem("O certificado digital está vencido!");
					Thread.sleep(3000);
					return;
				}

				// Formata a chave de acesso.
				SimpleDateFormat formatoAno = new SimpleDateFormat("yy");
				SimpleDateFormat formatoMes = new SimpleDateFormat("MM");

				NfceUrlWebService ws = new NfceUrlWebService();
				ws.setAmbiente(String.valueOf(configServicoNfe.getAmbiente()));
				ws.setUf(configServicoNfe.getSiglaUf());

				// Inicializa para um tipo de emissão normal.
				Date dataAtual = new Date();
				SessaoUsuario.vendaAtual.setDataHoraEmissao(dataAtual);
				SessaoUsuario.vendaAtual.setDataHoraEntradaSaida(dataAtual);
				// The key fields are joined as they come, so each getter must already supply its
				// full fixed width. For example, 2 (UF) + 4 (yyMM) + 14 (CNPJ, or CPF padded with
				// zeros) + 2 (model) + 3 (series) + 9 (number) + 1 (emission type) + 8 (numeric
				// code) = 43 digits, and the modulo-11 check digit below makes 44.
				SessaoUsuario.vendaAtual.setChaveAcesso(
						"" + SessaoUsuario.getEmpresa().getCidades().getEstados().getCodigoIbge() + formatoAno
								.format(SessaoUsuario.vendaAtual.getDataHoraEmissao()) + formatoMes
								.format(SessaoUsuario.vendaAtual.getDataHoraEmissao()) + StringUtils
								.leftPad(configServicoNfe.getCpfCnpj(), 14, '0') + SessaoUsuario.vendaAtual
								.getCodigoModelo() + SessaoUsuario.vendaAtual.getSerie() + SessaoUsuario.vendaAtual
								.getNumero() + SessaoUsuario.vendaAtual.getTipoEmissao() + SessaoUsuario.vendaAtual
								.getCodigoNumerico());
				SessaoUsuario.vendaAtual.setDigitoChaveAcesso(Biblioteca.modulo11(SessaoUsuario.vendaAtual.getChaveAcesso()).toString());

				// Modelar as informações para o Envio.
				br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho nfeModelo = controle.montarModeloNfce(
						SessaoUsuario.vendaAtual);

				// Gera o xml assinado
				imprimeMensagem("Gerando a NFC-e...");
				TEnviNFe enviNFe = new GerarXmlEnvio().gerarXmlNfce(configServicoNfe, nfeModelo);

				// Gerar o QrCode e adicionar ao xml.
				String qrCode = geraQrCodeOnline(SessaoUsuario.vendaAtual);

				TNFe.InfNFeSupl infNFeSupl = new TNFe.InfNFeSupl();
				// The QR code is wrapped in CDATA so that its URL characters go into the XML
				// unescaped.
				infNFeSupl.setQrCode("<![CDATA[" + qrCode + "]]>");
				infNFeSupl.setUrlChave(ws.consultaNFCe());

				enviNFe.getNFe().get(0).setInfNFeSupl(infNFeSupl);

				// Enviar a Nfe
				imprimeMensagem("Enviando a NFC-e...");

				RespostaSefaz respostaSefaz = new RespostaSefaz();
				respostaSefaz.setEnviNFe(enviNFe);
				respostaSefaz.setChNfe(SessaoUsuario.vendaAtual.getChaveAcesso() + SessaoUsuario.vendaAtual
						.getDigitoChaveAcesso());

				//Envia ao webservice
				respostaSefaz.setNfeCabecalho(nfeModelo);
				respostaSefaz = servicoNfe.autorizacao(configServicoNfe, respostaSefaz);

				// Sefaz did not accept the submission. Before falling back to contingency, Sefaz
				// is asked whether it already holds this key.
				if (respostaSefaz.isEnviada()) {
					SessaoUsuario.vendaAtual.setReciboEnvio(respostaSefaz.getnRec());
					controle.Editar(SessaoUsuario.vendaAtual);

					// Lote em processamento
					if (respostaSefaz.isProcessando()) {

						// Status 4 marks a batch still in processing. It is replaced by 0 on
						// rejection or by 5 in salvaNfeAutorizada.
						SessaoUsuario.vendaAtual.setStatusNota(4);
						controle.Editar(SessaoUsuario.vendaAtual);

						imprimeMensagem("Lote em processamento. Consultando novamente, aguarde...");
						// Consulta o Número do Lote.
						if (configServicoNfe.getIndSinc().equals("0") && SessaoUsuario.vendaAtual
								.getReciboEnvio() != null) {
							respostaSefaz = consultarReciboNfe(respostaSefaz);
						} else {
							respostaSefaz = consultarProtocoloNfe(respostaSefaz);
						}

						// A duplicate response is handled the same as an authorization, so the
						// note is saved as authorized in both cases.
						if (!respostaSefaz.isAutorizada() && !respostaSefaz.isDuplicidade()) {
							SessaoUsuario.vendaAtual.setStatusNota(0);
							controle.Editar(SessaoUsuario.vendaAtual);
							JOptionPane.showMessageDialog(null, respostaSefaz.getMap().get("xMotivo"),
									"Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);
							// Retorna se a operação foi ok.
							operacaoOk = false;

						} else {
							salvaNfeAutorizada(SessaoUsuario.vendaAtual, respostaSefaz);

							//Gerar o DANFE
							try {
								imprimeMensagem("Imprimindo o DANFCE...");
								imprimeDanfe((String) respostaSefaz.getMap().get("xmlProcNfe"), qrCode);
							} catch (Exception e) {
								e.printStackTrace();
								JOptionPane.showMessageDialog(null, "Erro ao imprimir o DANFCE.\n" + e.getMessage(),
										"Erro do Sistema", JOptionPane.ERROR_MESSAGE);
							}

							// Retorna se a operação foi ok.
							operacaoOk = true;
						}
					} else {
						if (!respostaSefaz.isAutorizada() && !respostaSefaz.isDuplicidade()) {
							JOptionPane.showMessageDialog(null, respostaSefaz.getxMotivo1() + ". " + (respostaSefaz
									.getMap().get("xMotivo") != null ?
								 respostaSefaz
									.getMap()
									.get("xMotivo")
									: ""), "Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);
							// Retorna se a operação foi ok.
							operacaoOk = false;

						} else {
							// Salva o Xml da nota.
							salvaNfeAutorizada(SessaoUsuario.vendaAtual, respostaSefaz);

							//Gerar o DANFE
							try {
								imprimeMensagem("Imprimindo o DANFCE...");
								imprimeDanfe((String) respostaSefaz.getMap().get("xmlProcNfe"), qrCode);
							} catch (Exception e) {
								e.printStackTrace();
								JOptionPane.showMessageDialog(null, "Erro ao imprimir o DANFCE.\n" + e.getMessage(),
										"Erro do Sistema", JOptionPane.ERROR_MESSAGE);
							}

							// Retorna se a operação foi ok.
							operacaoOk = true;
						}
					}
					imprimeMensagem("Finalizado.");
				} else {

					RespostaSefaz respostaSefaz1 = servicoNfe.consultaProtocolo(configServicoNfe, respostaSefaz);
					// The note goes into offline contingency only when the query fails or Sefaz
					// reports 217. In any other case this branch does nothing: no status is
					// written and operacaoOk stays false.
					if (!respostaSefaz1.isEnviada() || respostaSefaz1.getcStat().equals("217")) {
						// 217 - Nota Fiscal não consta na base da Sefaz.
						imprimeMensagem(respostaSefaz.getxMotivo1());
						imprimeMensagem("Emitindo em Contingência off-line...");

						SessaoUsuario.vendaAtual.setTipoEmissao(9);
						// The emission type is part of the access key, so changing it to 9 means
						// the key and its check digit must be rebuilt before the XML is generated
						// and signed again.
						SessaoUsuario.vendaAtual.setChaveAcesso(
								"" + SessaoUsuario.getEmpresa().getCidades().getEstados().getCodigoIbge() + formatoAno
										.format(SessaoUsuario.vendaAtual.getDataHoraEmissao()) + formatoMes
										.format(SessaoUsuario.vendaAtual.getDataHoraEmissao()) + StringUtils
										.leftPad(configServicoNfe.getCpfCnpj(), 14, '0') + SessaoUsuario.vendaAtual
										.getCodigoModelo() + SessaoUsuario.vendaAtual.getSerie() + SessaoUsuario.vendaAtual
										.getNumero() + SessaoUsuario.vendaAtual.getTipoEmissao() + SessaoUsuario.vendaAtual
										.getCodigoNumerico());
						SessaoUsuario.vendaAtual.setDigitoChaveAcesso(Biblioteca.modulo11(SessaoUsuario.vendaAtual
										.getChaveAcesso())
								.toString());
						// The contingency entry time and justification come from the configuration
						// when one is set. Otherwise they fall back to the emission time and a
						// fixed text.
						if (SessaoUsuario.getConfiguracao().getDataHoraContingencia() != null) {
							SessaoUsuario.vendaAtual
									.setDataEntradaContingencia(
											SessaoUsuario
													.getConfiguracao()
													.getDataHoraContingencia());

							SessaoUsuario.vendaAtual
									.setJustificativaContingencia(
											SessaoUsuario
													.getConfiguracao()
													.getJustificativaContingencia());
						} else {
							SessaoUsuario.vendaAtual
									.setDataEntradaContingencia(SessaoUsuario.vendaAtual.getDataHoraEmissao());
							SessaoUsuario.vendaAtual.setJustificativaContingencia("Contingencia off-line da NFC-e");
						}

						// Gerar o XML para ser impresso, do modelo refeito com a emissão em contingência.
						imprimeMensagem("Gerando a NFC-e...");
						TEnviNFe enviNFe1 = new GerarXmlEnvio()
								.gerarXmlNfce(configServicoNfe, controle.montarModeloNfce(SessaoUsuario.vendaAtual));

						// Recuperar o digestValue para gerar o QrCode
						String digestValue1 = Base64.getEncoder()
								.encodeToString(
										enviNFe1.getNFe().get(0).getSignature().getSignedInfo()
												.getReference()
												.getDigestValue());

						// Gerar o QrCode e adicionar ao xml.
						String qrCode1 = geraQrCodeOffline(digestValue1, SessaoUsuario.vendaAtual);

						TNFe.InfNFeSupl infNFeSupl1 = new TNFe.InfNFeSupl();
						infNFeSupl1.setQrCode("<![CDATA[" + qrCode1 + "]]>");
						infNFeSupl1.setUrlChave(ws.consultaNFCe());

						enviNFe1.getNFe().get(0).setInfNFeSupl(infNFeSupl1);

						// Salvar as informações no banco e gerar o xml.
						imprimeMensagem("Salvando as informações...");

						// No authorization protocol exists yet for an offline note. A protNFe with
						// blank fields lets criaNfeProc wrap the unsent NFe in a nfeProc, so the
						// DANFCE can still be printed.
						TProtNFe protNFe = new TProtNFe();
						TProtNFe.InfProt infProt = new TProtNFe.InfProt();
						infProt.setTpAmb("");
						infProt.setVerAplic("");
						infProt.setChNFe("");
						infProt.setDhRecbto("");
						infProt.setNProt("");
						infProt.setDigVal("".getBytes());
						infProt.setCStat("");
						infProt.setXMotivo("");
						infProt.setCMsg("");
						infProt.setXMsg("");
						protNFe.setInfProt(infProt);

						String xmlProcNfe = NfeUtil.criaNfeProc(enviNFe1, protNFe);

						//Gerar o DANFE
						try {
							imprimeMensagem("Imprimindo o DANFCE...");
							imprimeDanfe(xmlProcNfe, qrCode1);
						} catch (Exception e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(null, "Erro ao imprimir o DANFCE.\n" + e.getMessage(),
									"Erro do Sistema", JOptionPane.ERROR_MESSAGE);
						}

						// Status 1 is also the value enviarNfceContingencia writes back when a
						// resend is rejected, so the note stays pending contingency.
						SessaoUsuario.vendaAtual.setStatusNota(1);
						controle.Editar(SessaoUsuario.vendaAtual);

						// Retorna se a operação foi ok.
						operacaoOk = true;
						imprimeMensagem("Finalizado.");
					}
				}
			} else {
				imprimeMensagem("Certificado não encontrado. Finalizado.");
				Thread.sleep(1000);
			}

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao finalizar a venda.\n" + e.getMessage(),
					"Erro do Sistema", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Envia Nota em Contingencia
	 */
	private void enviarNfceContingencia() {
		try {
			if (SessaoUsuario.certificado.getCarregado() == Boolean.TRUE) {
				// Não permite fazer nada com certificado vencido.
				if (SessaoUsuario.certificado.getValido() == Boolean.FALSE) {
					imprimeMensagem("O certificado digital está vencido!");
					Thread.sleep(3000);
					return;
				}

				NfeCabecalho nfce = controle.dadosNfce(nfeCabecalhoCodigo);
				// Modelar as informações para o Envio.
				br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho nfeModelo =
						controle.montarModeloNfce(nfce);

				// Consulta se a nota já consta na Sefaz.
				RespostaSefaz respostaSefaz1 = new RespostaSefaz();
				respostaSefaz1.setChNfe(nfce.getChaveAcesso() + nfce.getDigitoChaveAcesso());
				respostaSefaz1.setnRec(nfce.getReciboEnvio());

				// Consulta o Número do Lote.
				if (configServicoNfe.getIndSinc().equals("0") && nfce.getReciboEnvio() != null) {
					respostaSefaz1 = consultarReciboNfe(respostaSefaz1);
				} else {
					respostaSefaz1 = consultarProtocoloNfe(respostaSefaz1);
				}

				// 217 - Nota Fiscal não consta na base da Sefaz.
				if (!respostaSefaz1.isEnviada() || respostaSefaz1.getcStat().equals("217")) {

					NfceUrlWebService ws = new NfceUrlWebService();
					ws.setAmbiente(String.valueOf(configServicoNfe.getAmbiente()));
					ws.setUf(configServicoNfe.getSiglaUf());

					// Gera o xml assinado
					imprimeMensagem("Gerando a NFC-e...");
					TEnviNFe enviNFe = new GerarXmlEnvio().gerarXmlNfce(configServicoNfe, nfeModelo);

					// Recuperar o digestValue para gerar o QrCode
					String digestValue =
							Base64.getEncoder().encodeToString(
									enviNFe.getNFe().get(0).getSignature().getSignedInfo().getReference()
											.getDigestValue());

					// Gerar o QrCode e adicionar ao xml.
					String qrCode = geraQrCodeOffline(digestValue, nfce);

					TNFe.InfNFeSupl infNFeSupl = new TNFe.InfNFeSupl();
					infNFeSupl.setQrCode("<![CDATA[" + qrCode + "]]>");
					infNFeSupl.setUrlChave(ws.consultaNFCe());

					enviNFe.getNFe().get(0).setInfNFeSupl(infNFeSupl);

					// Enviar a Nfe
					imprimeMensagem("Enviando a NFC-e...");

					RespostaSefaz respostaSefaz = new RespostaSefaz();
					respostaSefaz.setEnviNFe(enviNFe);
					respostaSefaz.setChNfe(nfce.getChaveAcesso() + nfce.getDigitoChaveAcesso());

					//Envia ao webservice
					respostaSefaz.setNfeCabecalho(nfeModelo);
					respostaSefaz = servicoNfe.autorizacao(configServicoNfe, respostaSefaz);

					if (respostaSefaz.isEnviada()) {
						// The receipt is persisted only through the Editar in the processing
						// branch or through salvaNfeAutorizada.
						nfce.setReciboEnvio(respostaSefaz.getnRec());

						// Lote em processamento
						if (respostaSefaz.isProcessando()) {
							nfce.setStatusNota(4);
							controle.Editar(nfce);

							imprimeMensagem("Lote em processamento. Consultando novamente, aguarde...");
							// Consulta o Número do Lote.
							if (configServicoNfe.getIndSinc().equals("0") && nfce.getReciboEnvio() != null) {
								respostaSefaz = consultarReciboNfe(respostaSefaz);
							} else {
								respostaSefaz = consultarProtocoloNfe(respostaSefaz);
							}

							if (!respostaSefaz.isAutorizada() && !respostaSefaz.isDuplicidade()) {
								// On rejection the note returns to status 1 rather than 0, so it
								// remains a contingency note.
								nfce.setStatusNota(1);
								controle.Editar(nfce);
								JOptionPane
										.showMessageDialog(null, respostaSefaz.getMap().get("xMotivo"),
												"Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);

								// Retorna se a operação foi ok.
								operacaoOk = false;

							} else {
								salvaNfeAutorizada(nfce, respostaSefaz);
								// Retorna se a operação foi ok.
								operacaoOk = true;
							}
						} else {
							if (!respostaSefaz.isAutorizada() && !respostaSefaz.isDuplicidade()) {
								JOptionPane.showMessageDialog(null, respostaSefaz.getxMotivo1() + ". " + (respostaSefaz
										.getMap()
										.get("xMotivo") != null ? respostaSefaz.getMap().get("xMotivo") : ""),
										"Informação do Sistema", JOptionPane.INFORMATION_MESSAGE);
								// Retorna se a operação foi ok.
								operacaoOk = false;

							} else {
								salvaNfeAutorizada(nfce, respostaSefaz);
								// Retorna se a operação foi ok.
								operacaoOk = true;
							}
						}
						imprimeMensagem("Finalizado.");
					} else {
						imprimeMensagem("Erro ao enviar a NFC-e.");
					}
				}
			} else {
				imprimeMensagem("Certificado não encontrado. Finalizado.");
				Thread.sleep(1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao enviar Contingência.\n" + e.getMessage(), "Erro do Sistema",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Método para gravar o Xml de uma Nota aprovada.
	 *
	 * @param nfeCabecalho
	 * @param respostaSefaz
	 */
	private void salvaNfeAutorizada(NfeCabecalho nfeCabecalho, RespostaSefaz respostaSefaz) throws Exception {
		//Salva as informações no banco.
		imprimeMensagem("Salvando as informações...");

		// Status 5 with the protocol from the "nProt" map entry marks the note as authorized. The
		// database is updated before stock, cashier and files.
		nfeCabecalho.setStatusNota(5);
		nfeCabecalho.setProtocoloAutorizacao((String) respostaSefaz.getMap().get("nProt"));
		nfeCabecalho.setSincApp(0);

		new VendaControle().atualizar(nfeCabecalho);

		// Subtrair o estoque
		subtrairEstoque(nfeCabecalho);

		// Lança a venda no caixa da retaguarda.
		caixaRetaguardaAdicionar(nfeCabecalho);

		String xmlProcNfe = (String) respostaSefaz.getMap().get("xmlProcNfe");
		String caminhoArquivo = NfceConstantes.DIRETORIO_ARQUIVOS_XML + nfeCabecalho.getChaveAcesso() + nfeCabecalho
				.getDigitoChaveAcesso();
		salvaArquivos(xmlProcNfe, caminhoArquivo);

		// The PDF copy is optional: any failure parsing the XML or generating the PDF is ignored,
		// and the authorization stays saved.
		try {
			TNfeProc nfeProc = (TNfeProc) NfeUtil.xmlEmObjeto(xmlProcNfe, TNfeProc.class);

			String qrCode = nfeProc.getNFe().getInfNFeSupl().getQrCode();

			// A paper format that is null or not positive falls back to 2.
			Integer formatoPapel =
					SessaoUsuario.getConfiguracao().getFormatoPapel() != null && SessaoUsuario.getConfiguracao()
							.getFormatoPapel() > 0 ? SessaoUsuario
							.getConfiguracao().getFormatoPapel() : 2;

			String urlImgPrestador =
					util.Config.DIRETORIO_APLICACAO + "imagens" + util.Config.FILE_SEPARADOR + SessaoUsuario
							.getEmpresa()
							.getImagemLogotipo();

			File danfeNFCe = new DanfcePdf()
					.gerar(configServicoNfe, nfeProc, 1, qrCode, formatoPapel,
							urlImgPrestador);
			String nomeArquivo = nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso();
			salvarPdf(danfeNFCe, nomeArquivo);

		} catch (Exception e) {
		}

		// This two-second pause keeps Sefaz's reason text on screen before the caller continues.
		imprimeMensagem((String) respostaSefaz.getMap().get("xMotivo"));
		Thread.sleep(2000);
	}

	/**
	 * Método para atualizar o label com uma mensagem na tela.
	 *
	 * @param msg String - Mensagem a ser mostrada na tela.
	 */
	private void imprimeMensagem(String msg) {
		// Each step message stays for half a second, because this sleeps on the calling thread.
		lbMensagem.setText("");
		lbMensagem.setText(msg);
		try {
			Thread.sleep(500);
		} catch (Exception e) {
		}
	}

	/**
	 * Consulta o status do serviço da Sefaz.
	 */
	private void statusServico() {

		try {
			if (SessaoUsuario.certificado.getCarregado() == Boolean.TRUE) {
				// Não permite fazer nada com certificado vencido.
				if (SessaoUsuario.certificado.getValido() == Boolean.FALSE) {
					imprimeMensagem("O certificado digital está vencido!");
					Thread.sleep(3000);
					return;
				}

				imprimeMensagem("Consultando o Status do Serviço...");

				RespostaSefaz respostaSefaz = new RespostaSefaz();
				respostaSefaz = servicoNfe.statusServico(configServicoNfe, respostaSefaz);

				// Retorna se a operação foi ok.
				operacaoOk = true;
				imprimeMensagem(respostaSefaz.getxMotivo1());
				Thread.sleep(2000);
			} else {
				imprimeMensagem("Certificado não encontrado. Finalizado.");
				Thread.sleep(1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
			imprimeMensagem(e.getMessage());

			try {
				Thread.sleep(2000);
				// Gera novamente as chaves de acesso.
				imprimeMensagem("Aguarde, gerando novas chaves de acesso...");
				// After any failure, new cacerts are generated and the user is told to try again.
				// The query itself is not repeated here.
				new VendaControle().gerarCacerts();
				Thread.sleep(2000);
				imprimeMensagem("Tente novamente...");
				Thread.sleep(2000);

			} catch (Exception e1) {
				e1.printStackTrace();
				imprimeMensagem(e1.getMessage());
				try {
					Thread.sleep(2000);
				} catch (Exception e2) {
				}
			}
		}
	}

	/**
	 * Método para salvar o Xml da Resposta do Sefaz.
	 *
	 * @param xml            Xml resultado da operação.
	 * @param caminhoArquivo String Caminho do arquivo, sem a extensão.
	 */
	private void salvaArquivos(String xml, String caminhoArquivo) {
		try (OutputStream outXml = new FileOutputStream(new File(caminhoArquivo + "-nfeproc.xml"))) {
			outXml.write(xml.getBytes());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Imprime o DANFE diretamente na impressora.
	 *
	 * @param xmlNfeProc Arquivo Xml da Resposta do Sefaz.
	 * @param qrCode     String
	 */
	private void impressaoDireta(String xmlNfeProc, String qrCode) {
		try {
			TNfeProc nfeProc = (TNfeProc) NfeUtil.xmlEmObjeto(xmlNfeProc, TNfeProc.class);

			try {
				String impressoraPadrao = "";
				// An empty configured printer name means the system default printer is used.
				if (!SessaoUsuario.getConfiguracao().getNfceImpressoraPadrao().equals("")) {
					impressoraPadrao = SessaoUsuario.getConfiguracao().getNfceImpressoraPadrao();
				} else {
					impressoraPadrao = Biblioteca.retornaImpressoraPadrao();
				}
				Integer formatoPapel =
						SessaoUsuario.getConfiguracao().getFormatoPapel() != null && SessaoUsuario.getConfiguracao()
								.getFormatoPapel() > 0 ? SessaoUsuario
								.getConfiguracao().getFormatoPapel() : 2;

				String urlImgPrestador =
						util.Config.DIRETORIO_APLICACAO + "imagens" + util.Config.FILE_SEPARADOR + SessaoUsuario
								.getEmpresa()
								.getImagemLogotipo();

				// The copy count follows the session sale's emission type, not the XML passed in.
				// Type 9 prints two copies, passing 0 and 1 as the third argument; otherwise one
				// copy is printed with 0.
				if (SessaoUsuario.vendaAtual.getTipoEmissao() != 9) {
					File danfeNFCe = new DanfcePdf()
							.gerar(configServicoNfe, nfeProc, 0, qrCode, formatoPapel,
									urlImgPrestador);
					FileInputStream fis = new FileInputStream(danfeNFCe);
					PrintPdf printPDFFile = new PrintPdf(fis, danfeNFCe.getName(), impressoraPadrao);
					printPDFFile.print();
				} else {
					// Emissão em contingência
					for (int i = 0; i < 2; i++) {
						// imprime 02 vias da nfce em contingencia
						File danfeNFCe = new DanfcePdf()
								.gerar(configServicoNfe, nfeProc, i, qrCode, formatoPapel, urlImgPrestador);
						FileInputStream fis = new FileInputStream(danfeNFCe);
						PrintPdf printPDFFile = new PrintPdf(fis, danfeNFCe.getName(), impressoraPadrao);
						printPDFFile.print();
					}
				}

			} catch (PrinterException ex) {
				ex.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Método para imprimir o DANFE
	 *
	 * @param xmlNfeProc
	 * @param qrCode
	 */
	private void imprimeDanfe(String xmlNfeProc, String qrCode) {
		try {
			// A value of 1 opens the print dialog. Any exception from the dialog falls back to
			// direct printing.
			if (SessaoUsuario.getConfiguracao().getNfceDialogoImpressao() == 1) {
				ImpressaoDialogo janela = new ImpressaoDialogo(null, true, xmlNfeProc, qrCode, configServicoNfe);
				janela.setVisible(true);
			} else {
				impressaoDireta(xmlNfeProc, qrCode);
			}
		} catch (Exception e) {
			impressaoDireta(xmlNfeProc, qrCode);
		}
	}

	/**
	 * Método para armazenar diferentes tipos de arquivos PDF.
	 *
	 * @param danfeNFCe   Arquivo temporário a ser armazendo.
	 * @param nomeArquivo O nome que o arquivo deverá ter ao ser salvo.
	 */
	private void salvarPdf(File danfeNFCe, String nomeArquivo) {
		try {
			// The PDF is stored beside the XML files, for example <key>.pdf in the same directory.
			String caminhoArquivo = NfceConstantes.DIRETORIO_ARQUIVOS_XML
					+ nomeArquivo
					+ ".pdf";
			File destino = new File(caminhoArquivo);
			Biblioteca.copy(danfeNFCe, destino, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gera o QR Code para ser impresso na nota.
	 *
	 * @param vendaAtual - Nota para a qual o QR Code é gerado.
	 *
	 * @return String - Retorna o Qr CODE correspondente.
	 */
	private String geraQrCodeOnline(NfeCabecalho vendaAtual) {
		String nVersao = "2";
		try {
			NfceUrlWebService ws = new NfceUrlWebService();
			ws.setAmbiente(String.valueOf(SessaoUsuario.getNfeConfiguracao().getWebserviceAmbiente()));
			ws.setUf(SessaoUsuario.getEmpresa().getCidades().getEstados().getSigla());

			String urlConsulta = ws.consultaQrCode();
			String chNFe = vendaAtual.getChaveAcesso() + vendaAtual.getDigitoChaveAcesso();
			String tpAmb = "" + vendaAtual.getAmbiente();
			// Leading zeros are stripped from the token id, so "000001" becomes "1".
			String cIdToken = StringUtils.stripStart(SessaoUsuario.idToken, "0");
			String CSC = SessaoUsuario.valorToken;

			return NfceUtil.getQRCodeOnline(chNFe, nVersao, tpAmb, cIdToken, CSC, urlConsulta);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Gera o QR Code para ser impresso na nota em contingência.
	 *
	 * @param digestValue - DigestValue da assinatura do xml.
	 * @param vendaAtual  - Nota para a qual o QR Code é gerado.
	 *
	 * @return String - Retorna o Qr CODE correspondente.
	 */
	private String geraQrCodeOffline(String digestValue, NfeCabecalho vendaAtual) {
		String nVersao = "2";
		try {
			DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
			// The separator is forced to '.' regardless of locale, so 12.5 becomes "12.50".
			simboloDecimal.setDecimalSeparator('.');
			DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);

			NfceUrlWebService ws = new NfceUrlWebService();
			ws.setAmbiente(String.valueOf(SessaoUsuario.getNfeConfiguracao().getWebserviceAmbiente()));
			ws.setUf(SessaoUsuario.getEmpresa().getCidades().getEstados().getSigla());

			String urlConsulta = ws.consultaQrCode();
			String chNFe = vendaAtual.getChaveAcesso() + vendaAtual.getDigitoChaveAcesso();
			String tpAmb = "" + vendaAtual.getAmbiente();
			// Only the day of the month is taken, so an emission on the 7th gives "07".
			String dhEmi = new SimpleDateFormat("dd").format(vendaAtual.getDataHoraEmissao());
			String vNF = formatoValor.format(vendaAtual.getValorTotal());
			String cIdToken = StringUtils.stripStart(SessaoUsuario.idToken, "0");
			String CSC = SessaoUsuario.valorToken;

			return NfceUtil
					.getQRCodeOffline(chNFe, nVersao, tpAmb, dhEmi, vNF, digestValue, cIdToken, CSC, urlConsulta);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Consultar o número do recibo ou dar opção para aguardar.
	 *
	 * @return RespostaSefa - Resultado do objeto RespostaSefaz
	 */
	public RespostaSefaz consultarReciboNfe(RespostaSefaz respostaSefaz) throws Exception {

		respostaSefaz = servicoNfe.consultaRecibo(configServicoNfe, respostaSefaz);
		if (respostaSefaz.isProcessando()) {
			int opcao = JOptionPane
					.showConfirmDialog(null, "Lote ainda está em Processamento. Consultar novamente?",
							"Pergunta do Sistema", JOptionPane.YES_NO_OPTION);
			if (opcao == JOptionPane.YES_OPTION) {
				// Each "yes" recurses with no limit. On "no", the last response, still processing,
				// is returned to the caller.
				respostaSefaz = consultarReciboNfe(respostaSefaz);
			}
		}
		return respostaSefaz;
	}

	/**
	 * Consultar o número do protocolo ou dar opção para aguardar.
	 *
	 * @return RespostaSefa - Resultado do objeto RespostaSefaz
	 */
	public RespostaSefaz consultarProtocoloNfe(RespostaSefaz respostaSefaz) throws Exception {

		respostaSefaz = servicoNfe.consultaProtocolo(configServicoNfe, respostaSefaz);
		if (respostaSefaz.isProcessando()) {

			int opcao = JOptionPane
					.showConfirmDialog(null, "Lote ainda está em Processamento. Consultar novamente?",
							"Pergunta do Sistema", JOptionPane.YES_NO_OPTION);
			if (opcao == JOptionPane.YES_OPTION) {
				// Each "yes" recurses with no limit. On "no", the last response, still processing,
				// is returned to the caller.
				respostaSefaz = consultarProtocoloNfe(respostaSefaz);
			}
		}
		return respostaSefaz;
	}

	/**
	 * Subtrair a quantidade dos itens do estoque conforme as vendas vão sendo finalizadas.
	 */
	private void subtrairEstoque(NfeCabecalho nfeCabecalho) {
		try {

			// Verifica nas configurações se permite alterar o estoque.
			if (SessaoUsuario.getConfiguracao().getMovimentarEstoque() == 1) {
				for (NfeDetalheVO itens : nfeCabecalho.getListaNfeDetalhe()) {
					new ProdutoControle()
							.SubtrairEstoque(itens.getProdutos().getCodigo(), itens.getQuantidadeComercial());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Devolve a quantidades dos itens para o estoque de acordo com o cancelamento da venda.
	 */
	private void adicionarEstoque(NfeCabecalho nfeCabecalho) {
		try {
			// Verifica nas configurações se permite alterar o estoque.
			if (SessaoUsuario.getConfiguracao().getMovimentarEstoque() == 1) {
				for (NfeDetalheVO itens : nfeCabecalho.getListaNfeDetalhe()) {
					new ProdutoControle()
							.AdicionarEstoque(itens.getProdutos().getCodigo(), itens.getQuantidadeComercial());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lança a venda autorizada no caixa da retaguarda.
	 *
	 * @param nfce
	 */
	private void caixaRetaguardaAdicionar(NfeCabecalho nfce) {
		try {
			// Usa a configuração de movimentar estoque.
			if (SessaoUsuario.getConfiguracao().getMovimentarEstoque() == 1) {
				new CaixaControle().caixaAdicionar(nfce);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancela o lançamento da venda no caixa da retaguarda.
	 *
	 * @param nfce
	 */
	private void caixaRetaguardaCancelar(NfeCabecalho nfce) {
		try {
			// Usa a configuração de movimentar estoque.
			if (SessaoUsuario.getConfiguracao().getMovimentarEstoque() == 1) {
				new CaixaControle().caixaCancelar(nfce);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private javax.swing.JPanel jPanel1;
	private javax.swing.JLabel lbMensagem;
}
