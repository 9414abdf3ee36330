/*
 * Lists, loads, saves and converts NFC-e records (codigoModelo '65') through the JPA EntityManager
 * `em` that VendaControle inherits from ControleGenerico. getBeans runs a filtered summary query
 * for listing screens. dadosNfce loads one full record by key, and Editar merges changes back.
 * montarModeloNfce copies a loaded record, with its emitter, recipient, payments, items, taxes and
 * batch data, into the nfe4 model classes of the library. gerarCacerts builds the certificate
 * store for the SEFAZ server chosen by the environment and state of the current session. Each
 * persistence method opens a connection before it touches `em` and closes it afterwards.
 */
package controle;

import br.com.ctisistemas.dfe.nfe4.modelo.NfeDestinatario;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetEspecificoCombustivel;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetEspecificoMedicamento;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalhe;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoCofins;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoIcms;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoIi;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoIpi;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoIssqn;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheImpostoPis;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeEmitente;
import br.com.ctisistemas.dfe.nfe4.modelo.NfeTransporte;
import br.com.ctisistemas.dfe.util.NfceUrlWebService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

import modelo.NfeCabecalho;
import modelo.NfeDetalheRastro;
import modelo.NfeDetalheVO;
import modelo.NfeFormaPagamento;

import util.GerarNFeCacerts;
import util.SessaoUsuario;

/**
 * Holds no state of its own. Every database access goes through the inherited `em`, which each
 * method opens with abreConexao before use and closes with fechaConexao after use.
 */
public class VendaControle extends ControleGenerico {

    /**
     * Returns summary rows for NFC-e records with the given status. The rows are newest number
     * first and are projected straight into NfeCabecalho objects, not loaded as managed entities.
     * An empty numeroNota or tipoEmissao turns that filter off. A null argument throws
     * NullPointerException at the equals check. A non-numeric tipoEmissao makes Integer.parseInt
     * throw NumberFormatException before the query runs.
     */
    public List<NfeCabecalho> getBeans(String numeroNota, int statusNota, String tipoEmissao){
        abreConexao();
        String sql = "";
        // The JPQL constructor expression needs NfeCabecalho to have a public constructor whose 15
        // parameters match these selected values in this exact order and type. Adding, removing or
        // reordering a column here means changing that constructor to match.
        sql = sql + "SELECT NEW modelo.NfeCabecalho"; 
        sql = sql + "("; 
        sql = sql + "nf.codigo, "; 
        sql = sql + "nf.tipoEmissao, "; 
        sql = sql + "nf.chaveAcesso, "; 
        sql = sql + "nf.codigoModelo, "; 
        sql = sql + "nf.serie, "; 
        sql = sql + "nf.numero, "; 
        sql = sql + "nf.dataHoraEmissao, "; 
        sql = sql + "nf.valorTotal, "; 
        sql = sql + "nf.statusNota, "; 
        sql = sql + "o.descricao, ";
        sql = sql + "d.nome, ";
        sql = sql + "d.cpfCnpj, ";
        sql = sql + "d.nomeMunicipio, ";
        sql = sql + "d.uf, ";
        sql = sql + "nf.digitoChaveAcesso"; 
        sql = sql + ") "; 
        
        sql = sql + "FROM "; 
        sql = sql + "NfeCabecalho nf ";
        // LEFT JOINs keep notes that have no fiscal operation or no recipient in the result. The
        // o.descricao and d.* constructor arguments then arrive as null, so the constructor must
        // accept nulls there.
        sql = sql + "LEFT JOIN nf.operacaoFiscal o ";
        sql = sql + "LEFT JOIN nf.destinatario d ";
        
        // The fixed filters drop records whose codigo is zero or negative and records flagged as
        // imported. They keep only model 65, so ordinary NF-e records never reach this list. A
        // null importado counts as not imported.
        sql = sql + "WHERE nf.codigo > 0 ";
        sql = sql + "AND (nf.importado = '0' OR nf.importado IS NULL) ";
        sql = sql + "AND nf.codigoModelo = '65' ";

        // The clause is added under the same condition that later binds the parameter. The two
        // checks must stay in step, because JPA fails when a named parameter is bound but absent
        // from the query, or present but left unbound.
        if(!numeroNota.equals("")){
            sql = sql + "AND nf.numero LIKE :numero ";
        }

        // Same pairing rule as for numero: the :tipoEmissao clause exists only when its parameter
        // is bound further down.
        if(!tipoEmissao.equals("")){
            sql = sql + "AND nf.tipoEmissao = :tipoEmissao ";
        }

        // The status filter is always applied, so no call of this method returns notes of every
        // status at once.
        sql = sql + "AND nf.statusNota = :status ";
        sql = sql + "ORDER BY ";
        sql = sql + "nf.numero DESC";

        Query query = em.createQuery(sql);

        if(!numeroNota.equals("")){
            // Wrapping the text in % signs makes the search a substring match. For example,
            // numeroNota "12" becomes "%12%" and matches numbers 12, 120 and 312.
            query.setParameter("numero", "%" + numeroNota + "%");
        }

        if(!tipoEmissao.equals("")){
            // The filter compares against an int, so the text from the caller is converted here.
            // For example, "9" is bound as 9.
            query.setParameter("tipoEmissao", Integer.parseInt(tipoEmissao));
        }

        // Status is bound as the int received, and has no empty-value shortcut like the other two
        // filters.
        query.setParameter("status", statusNota);

        // getResultList returns a raw List, which is assigned to the typed list without a check.
        // The element type relies on the constructor expression above producing NfeCabecalho
        // objects.
        List<NfeCabecalho> beans = query.getResultList();
        fechaConexao();
        
        return beans;
    }
    
    /**
     * Saves the changes held in a detached or new NfeCabecalho and reports success as a boolean.
     * On any exception the stack trace is printed and false is returned, so callers see only the
     * flag and not the cause.
     */
    public boolean Editar(NfeCabecalho vo) {
        try {
            abreConexao();
            // merge copies the state of vo onto a managed instance and returns that instance. The
            // vo object passed in is not the one JPA tracks, so later changes to vo are not saved
            // unless Editar is called again.
            em.merge(vo);
            // flush sends the SQL now, so database errors such as constraint violations are raised
            // inside this try block and turn into a false return.
            em.flush();
            
            fechaConexao();
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Loads the complete NfeCabecalho by primary key codigo for later conversion in
     * montarModeloNfce. em.find returns null when no row has that key, and the catch also returns
     * null on an error. Callers therefore get null in both cases and cannot tell a missing row
     * from a failure.
     */
    public NfeCabecalho dadosNfce(int codigo){
        try {
            abreConexao();
            
            NfeCabecalho vo = em.find(NfeCabecalho.class, codigo);
            
            fechaConexao();
            
            return vo;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Builds a new nfe4 NfeCabecalho graph by copying every field from the persisted record, with
     * no calculation or validation along the way. The source must carry non-null emitente,
     * destinatario and transporte, plus non-null payment, item and batch lists. Each item needs
     * non-null medicamento, combustivel and tax groups. Any of these being null throws
     * NullPointerException partway through the build.
     */
    public br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho montarModeloNfce(NfeCabecalho nfe){
        br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho nfeCabecalho = new br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho();

        //Emitente
        NfeEmitente nfeEmitente = new NfeEmitente();
        // Each child is linked both ways, child to header and header to child, so code walking the
        // library model from either side finds the same objects. The same pattern repeats for the
        // recipient, transport, payments and items below.
        nfeEmitente.setNfeCabecalho(nfeCabecalho);
        nfeCabecalho.setEmitente(nfeEmitente);
        
        //Destinatario
        NfeDestinatario nfeDestinatario = new NfeDestinatario();
        nfeDestinatario.setNfeCabecalho(nfeCabecalho);
        nfeCabecalho.setDestinatario(nfeDestinatario);
        
        //Transporte
        NfeTransporte nfeTransporte = new NfeTransporte();
        nfeTransporte.setNfeCabecalho(nfeCabecalho);
        nfeCabecalho.setTransporte(nfeTransporte);
        
        //Cabecalho
        nfeCabecalho.setUfEmitente(nfe.getUfEmitente());
    	// Header identification, emission, contingency and authorization fields are copied as
    	// stored. Access key, check digit, status and protocol therefore come out exactly as they
    	// were saved, and nothing here regenerates them.
    	nfeCabecalho.setCodigoNumerico(nfe.getCodigoNumerico());
    	nfeCabecalho.setNaturezaOperacao(nfe.getNaturezaOperacao());
    	nfeCabecalho.setCodigoModelo(nfe.getCodigoModelo());
    	nfeCabecalho.setSerie(nfe.getSerie());
    	nfeCabecalho.setNumero(nfe.getNumero());
    	nfeCabecalho.setChaveAcesso(nfe.getChaveAcesso());
    	nfeCabecalho.setDigitoChaveAcesso(nfe.getDigitoChaveAcesso());
    	nfeCabecalho.setAmbiente(nfe.getAmbiente());
    	nfeCabecalho.setProcessoEmissao(nfe.getProcessoEmissao());
    	nfeCabecalho.setVersaoProcessoEmissao(nfe.getVersaoProcessoEmissao());
    	nfeCabecalho.setDataEntradaContingencia(nfe.getDataEntradaContingencia());
    	nfeCabecalho.setJustificativaContingencia(nfe.getJustificativaContingencia());
    	nfeCabecalho.setCodigoMunicipio(nfe.getCodigoMunicipio());
    	nfeCabecalho.setLocalDestino(nfe.getLocalDestino());
    	nfeCabecalho.setConsumidorOperacao(nfe.getConsumidorOperacao());
    	nfeCabecalho.setConsumidorPresenca(nfe.getConsumidorPresenca());
    	nfeCabecalho.setIndicadorIntermediador(nfe.getIndicadorIntermediador());
    	nfeCabecalho.setTipoOperacao(nfe.getTipoOperacao());
    	nfeCabecalho.setTipoEmissao(nfe.getTipoEmissao());
    	nfeCabecalho.setFinalidadeEmissao(nfe.getFinalidadeEmissao());
    	nfeCabecalho.setFormatoImpressaoDanfe(nfe.getFormatoImpressaoDanfe());
    	nfeCabecalho.setIndicadorFormaPagamento(nfe.getIndicadorFormaPagamento());
    	nfeCabecalho.setComexUfEmbarque(nfe.getComexUfEmbarque());
    	nfeCabecalho.setComexLocalEmbarque(nfe.getComexLocalEmbarque());
    	nfeCabecalho.setComexLocalDespacho(nfe.getComexLocalDespacho());
    	nfeCabecalho.setDataHoraEmissao(nfe.getDataHoraEmissao());
    	nfeCabecalho.setDataHoraEntradaSaida(nfe.getDataHoraEntradaSaida());
    	nfeCabecalho.setCompraNotaEmpenho(nfe.getCompraNotaEmpenho());
    	nfeCabecalho.setCompraPedido(nfe.getCompraPedido());
    	nfeCabecalho.setCompraContrato(nfe.getCompraContrato());
    	nfeCabecalho.setInformacoesAddFisco(nfe.getInformacoesAddFisco());
    	nfeCabecalho.setInformacoesAddContribuinte(nfe.getInformacoesAddContribuinte());
    	nfeCabecalho.setStatusNota(nfe.getStatusNota());
    	nfeCabecalho.setReciboEnvio(nfe.getReciboEnvio());
    	nfeCabecalho.setProtocoloAutorizacao(nfe.getProtocoloAutorizacao());
        
        //Valores da nota
        nfeCabecalho.setValorIcmsDesonerado(nfe.getValorIcmsDesonerado());
        // Totals are copied from the stored header, not recomputed from the items. valorTotal,
        // valorTotalProdutos and the tax totals must already be consistent with the item list
        // before this method is called.
        nfeCabecalho.setValorImpostoImportacao(nfe.getValorImpostoImportacao());
        nfeCabecalho.setValorDeducaoIssqn(nfe.getValorDeducaoIssqn());
        nfeCabecalho.setOutrasRetencoesIssqn(nfe.getOutrasRetencoesIssqn());
        nfeCabecalho.setDescontoIncondicionadoIssqn(nfe.getDescontoIncondicionadoIssqn());
        nfeCabecalho.setDescontoCondicionadoIssqn(nfe.getDescontoCondicionadoIssqn());
        nfeCabecalho.setTotalRetencaoIssqn(nfe.getTotalRetencaoIssqn());
        nfeCabecalho.setValorRetidoPis(nfe.getValorRetidoPis());
        nfeCabecalho.setValorRetidoCofins(nfe.getValorRetidoCofins());
        nfeCabecalho.setValorRetidoCsll(nfe.getValorRetidoCsll());
    	nfeCabecalho.setBaseCalculoIrrf(nfe.getBaseCalculoIrrf());
    	nfeCabecalho.setValorRetidoIrrf(nfe.getValorRetidoIrrf());
    	nfeCabecalho.setBaseCalculoPrevidencia(nfe.getBaseCalculoPrevidencia());
    	nfeCabecalho.setValorRetidoPrevidencia(nfe.getValorRetidoPrevidencia());
    	nfeCabecalho.setValorFrete(nfe.getValorFrete());
    	nfeCabecalho.setValorDespesasAcessorias(nfe.getValorDespesasAcessorias());
    	nfeCabecalho.setValorSeguro(nfe.getValorSeguro());
    	nfeCabecalho.setValorDesconto(nfe.getValorDesconto());
    	nfeCabecalho.setValorServicos(nfe.getValorServicos());
    	nfeCabecalho.setBaseCalculoIssqn(nfe.getBaseCalculoIssqn());
    	nfeCabecalho.setValorIssqn(nfe.getValorIssqn());
    	nfeCabecalho.setValorPisIssqn(nfe.getValorPisIssqn());
    	nfeCabecalho.setValorCofinsIssqn(nfe.getValorCofinsIssqn());
    	nfeCabecalho.setValorTotalProdutos(nfe.getValorTotalProdutos());
    	nfeCabecalho.setBaseCalculoIcms(nfe.getBaseCalculoIcms());
    	nfeCabecalho.setValorIcms(nfe.getValorIcms());
    	nfeCabecalho.setBaseCalculoIcmsSt(nfe.getBaseCalculoIcmsSt());
    	nfeCabecalho.setValorIcmsSt(nfe.getValorIcmsSt());
    	nfeCabecalho.setValorIpi(nfe.getValorIpi());
    	nfeCabecalho.setValorPis(nfe.getValorPis());
    	nfeCabecalho.setValorCofins(nfe.getValorCofins());
    	nfeCabecalho.setValorFcpUfDestino(nfe.getValorFcpUfDestino());
    	nfeCabecalho.setValorIcmsUfDestino(nfe.getValorIcmsUfDestino());
    	nfeCabecalho.setValorIcmsUfRemetente(nfe.getValorIcmsUfRemetente());
    	nfeCabecalho.setValorFcp(nfe.getValorFcp());
    	nfeCabecalho.setValorFcpSt(nfe.getValorFcpSt());
    	nfeCabecalho.setValorFcpStRetido(nfe.getValorFcpStRetido());
    	nfeCabecalho.setValorIpiDevolvido(nfe.getValorIpiDevolvido());
    	nfeCabecalho.setValorTotalTributos(nfe.getValorTotalTributos());
    	nfeCabecalho.setValorTotal(nfe.getValorTotal());
    	nfeCabecalho.setTroco(nfe.getTroco());
        
    	//Emitente
        nfeEmitente.setCpfCnpj(nfe.getEmitente().getCpfCnpj());
    	// Every emitter line calls nfe.getEmitente() again, so the record must have its emitter
    	// attached. A null emitter fails at the first line of this block.
    	nfeEmitente.setNome(nfe.getEmitente().getNome());
    	nfeEmitente.setFantasia(nfe.getEmitente().getFantasia());
    	nfeEmitente.setLogradouro(nfe.getEmitente().getLogradouro());
    	nfeEmitente.setNumero(nfe.getEmitente().getNumero());
    	nfeEmitente.setComplemento(nfe.getEmitente().getComplemento());
    	nfeEmitente.setBairro(nfe.getEmitente().getBairro());
    	nfeEmitente.setCodigoMunicipio(nfe.getEmitente().getCodigoMunicipio());
    	nfeEmitente.setNomeMunicipio(nfe.getEmitente().getNomeMunicipio());
    	nfeEmitente.setUf(nfe.getEmitente().getUf());
    	nfeEmitente.setCep(nfe.getEmitente().getCep());
    	nfeEmitente.setCodigoPais(nfe.getEmitente().getCodigoPais());
    	nfeEmitente.setNomePais(nfe.getEmitente().getNomePais());
    	nfeEmitente.setTelefone(nfe.getEmitente().getTelefone());
    	nfeEmitente.setInscricaoEstadual(nfe.getEmitente().getInscricaoEstadual());
    	nfeEmitente.setInscricaoEstadualSt(nfe.getEmitente().getInscricaoEstadualSt());
    	nfeEmitente.setInscricaoMunicipal(nfe.getEmitente().getInscricaoMunicipal());
    	nfeEmitente.setCnae(nfe.getEmitente().getCnae());
    	nfeEmitente.setCrt(nfe.getEmitente().getCrt());
    	nfeEmitente.setEmail(nfe.getEmitente().getEmail());
    	nfeEmitente.setSuframa(nfe.getEmitente().getSuframa());
        
        //Destinatario
        nfeDestinatario.setCpfCnpj(nfe.getDestinatario().getCpfCnpj());
    	// The recipient block runs unconditionally, so even a sale to an unidentified consumer
    	// needs a destinatario object on the source, possibly with empty fields.
    	nfeDestinatario.setNome(nfe.getDestinatario().getNome());
    	nfeDestinatario.setLogradouro(nfe.getDestinatario().getLogradouro());
    	nfeDestinatario.setComplemento(nfe.getDestinatario().getComplemento());
    	nfeDestinatario.setNumero(nfe.getDestinatario().getNumero());
    	nfeDestinatario.setBairro(nfe.getDestinatario().getBairro());
    	nfeDestinatario.setNomeMunicipio(nfe.getDestinatario().getNomeMunicipio());
    	nfeDestinatario.setCodigoMunicipio(nfe.getDestinatario().getCodigoMunicipio());
    	nfeDestinatario.setUf(nfe.getDestinatario().getUf());
    	nfeDestinatario.setCep(nfe.getDestinatario().getCep());
    	nfeDestinatario.setTelefone(nfe.getDestinatario().getTelefone());
    	nfeDestinatario.setInscricaoEstadual(nfe.getDestinatario().getInscricaoEstadual());
    	nfeDestinatario.setIndicadorIe(nfe.getDestinatario().getIndicadorIe());
    	nfeDestinatario.setSuframa(nfe.getDestinatario().getSuframa());
    	nfeDestinatario.setEmail(nfe.getDestinatario().getEmail());
    	nfeDestinatario.setCodigoPais(nfe.getDestinatario().getCodigoPais());
    	nfeDestinatario.setNomePais(nfe.getDestinatario().getNomePais());
    	
        //Transporte
        nfeTransporte.setModalidadeFrete(nfe.getTransporte().getModalidadeFrete());
 
    	// Only modalidadeFrete is copied to the transport block above. The payment list is then
    	// replaced with a fresh ArrayList, so the result never shares a list instance with the
    	// source.
    	nfeCabecalho.setListaNfeFormaPagamento(new ArrayList<>());
        
        // The size check adds nothing over the for-each loop, which does nothing on an empty list.
        // Calling size() does require getListaNfeFormaPagamento() to be non-null.
        if(nfe.getListaNfeFormaPagamento().size() > 0){
            for(NfeFormaPagamento item : nfe.getListaNfeFormaPagamento()){
                br.com.ctisistemas.dfe.nfe4.modelo.NfeFormaPagamento formaPagamento = new br.com.ctisistemas.dfe.nfe4.modelo.NfeFormaPagamento();

                // Each payment keeps a back-reference to the new header. The card fields are
                // copied even when null, for example when the payment is cash.
                formaPagamento.setNfeCabecalho(nfeCabecalho);
                formaPagamento.setForma(item.getForma());
                formaPagamento.setValor(item.getValor());
                formaPagamento.setCnpjOperadoraCartao(item.getCnpjOperadoraCartao());
                formaPagamento.setBandeira(item.getBandeira());
                formaPagamento.setNumeroAutorizacao(item.getNumeroAutorizacao());
                formaPagamento.setTipoIntegracaoPagamento(item.getTipoIntegracaoPagamento());

                // Payments are appended in the source list order. A sale paid 30.00 by card and
                // 20.00 in cash yields two entries in that same order.
                nfeCabecalho.getListaNfeFormaPagamento().add(formaPagamento);
            }
        }
        
        //Detalhes
        nfeCabecalho.setListaNfeDetalhe(new ArrayList<>());
        
        // Each persisted NfeDetalheVO becomes one library NfeDetalhe. As with payments, a null
        // item list fails at size().
        if(nfe.getListaNfeDetalhe().size() > 0){
            for(NfeDetalheVO item : nfe.getListaNfeDetalhe()){
                NfeDetalhe itemNovo = new NfeDetalhe();

                itemNovo.setNfeCabecalho(nfeCabecalho);
                // Every tax group and both specific-product groups are created and back-linked for
                // every item, whatever the product type. Later code can therefore call the getters
                // without null checks, and an ordinary product still carries empty medicamento and
                // combustivel objects.
                itemNovo.setNfeDetalheImpostoIssqn(new NfeDetalheImpostoIssqn());
                itemNovo.getNfeDetalheImpostoIssqn().setNfeDetalhe(itemNovo);

                itemNovo.setNfeDetalheImpostoPis(new NfeDetalheImpostoPis());
                itemNovo.getNfeDetalheImpostoPis().setNfeDetalhe(itemNovo);

                itemNovo.setNfeDetalheImpostoCofins(new NfeDetalheImpostoCofins());
                itemNovo.getNfeDetalheImpostoCofins().setNfeDetalhe(itemNovo);

                itemNovo.setNfeDetalheImpostoIcms(new NfeDetalheImpostoIcms());
                itemNovo.getNfeDetalheImpostoIcms().setNfeDetalhe(itemNovo);

                itemNovo.setNfeDetalheImpostoIpi(new NfeDetalheImpostoIpi());
                itemNovo.getNfeDetalheImpostoIpi().setNfeDetalhe(itemNovo);

                itemNovo.setNfeDetalheImpostoIi(new NfeDetalheImpostoIi());
                itemNovo.getNfeDetalheImpostoIi().setNfeDetalhe(itemNovo);

                itemNovo.setMedicamento(new NfeDetEspecificoMedicamento());
                itemNovo.getMedicamento().setNfeDetalhe(itemNovo);

                itemNovo.setCombustivel(new NfeDetEspecificoCombustivel());
                itemNovo.getCombustivel().setNfeDetalhe(itemNovo);

                // Three child lists start empty. Only the rastro list is filled further down;
                // armamento and declaracao importacao are left empty for every item.
                itemNovo.setListaArmamento(new ArrayList<>());
                itemNovo.setListaDeclaracaoImportacao(new ArrayList<>());
                itemNovo.setListaRastro(new ArrayList<>());

                itemNovo.setCodigoProduto(item.getCodigoProduto());
                itemNovo.setGtin(item.getGtin());
                itemNovo.setGtinUnidadeTributavel(item.getGtinUnidadeTributavel());
                itemNovo.setNomeProduto(item.getNomeProduto());
                itemNovo.setNcm(item.getNcm());
                itemNovo.setCest(item.getCest());
                itemNovo.setExTipi(item.getExTipi());
                itemNovo.setCfop(item.getCfop());
                itemNovo.setUnidadeComercial(item.getUnidadeComercial());
                itemNovo.setQuantidadeComercial(item.getQuantidadeComercial());
                itemNovo.setValorUnitarioComercial(item.getValorUnitarioComercial());
                // numeroItem is copied from the source, not numbered by loop position. Item
                // numbering therefore depends entirely on what was saved with each item.
                itemNovo.setNumeroItem(item.getNumeroItem());
                itemNovo.setUnidadeTributavel(item.getUnidadeTributavel());
                itemNovo.setEntraTotal(item.getEntraTotal());
                itemNovo.setValorFrete(item.getValorFrete());
                itemNovo.setValorOutrasDespesas(item.getValorOutrasDespesas());
                itemNovo.setValorSeguro(item.getValorSeguro());
                itemNovo.setValorDesconto(item.getValorDesconto());
                itemNovo.setValorTotalTributos(item.getValorTotalTributos());
                itemNovo.setValorUnitarioTributavel(item.getValorUnitarioTributavel());
                itemNovo.setValorBrutoProduto(item.getValorBrutoProduto());
                itemNovo.setQuantidadeTributavel(item.getQuantidadeTributavel());
                itemNovo.setValorSubtotal(item.getValorSubtotal());
                itemNovo.setValorTotal(item.getValorTotal());
                itemNovo.setPercentualTributosNacionais(item.getPercentualTributosNacionais());
                itemNovo.setPercentualTributosImportados(item.getPercentualTributosImportados());
                itemNovo.setPercentualTributosEstadual(item.getPercentualTributosEstadual());
                itemNovo.setPercentualTributosMunicipal(item.getPercentualTributosMunicipal());
                itemNovo.setIndicadorEscalaRelevante(item.getIndicadorEscalaRelevante());
                itemNovo.setCnpjFabricanteMercadoria(item.getCnpjFabricanteMercadoria());
                itemNovo.setCodigoBeneficioFiscalUf(item.getCodigoBeneficioFiscalUf());
                itemNovo.setTipoProdutoEspecifico(item.getTipoProdutoEspecifico());

                // Reads item.getMedicamento() and item.getCombustivel() unconditionally, so each
                // persisted item must have both objects even for products that are neither
                // medicine nor fuel.
                itemNovo.getMedicamento().setCodigoRegistroAnvisa(item.getMedicamento().getCodigoRegistroAnvisa());
                itemNovo.getMedicamento().setPrecoMaximoConsumidor(item.getMedicamento().getPrecoMaximoConsumidor());

                itemNovo.getCombustivel().setCodigoAnp(item.getCombustivel().getCodigoAnp());
                itemNovo.getCombustivel().setDescricaoAnp(item.getCombustivel().getDescricaoAnp());
                itemNovo.getCombustivel().setPercentualGlp(item.getCombustivel().getPercentualGlp());
                itemNovo.getCombustivel().setPercentualGasNatural(item.getCombustivel().getPercentualGasNatural());
                itemNovo.getCombustivel().setPercentualGasNaturalIi(item.getCombustivel().getPercentualGasNaturalIi());
                itemNovo.getCombustivel().setValorPartida(item.getCombustivel().getValorPartida());
                itemNovo.getCombustivel().setUfConsumo(item.getCombustivel().getUfConsumo());

                // Both the Simples Nacional fields (csosn, credit rate and value) and the regular
                // regime fields (cstIcms and bases) are copied side by side. The code here does
                // not choose between them, so whichever the item has filled passes through
                // unchanged.
                itemNovo.getNfeDetalheImpostoIcms().setOrigemMercadoria(item.getNfeDetalheImpostoIcms().getOrigemMercadoria());
                itemNovo.getNfeDetalheImpostoIcms().setCsosn(item.getNfeDetalheImpostoIcms().getCsosn());
                itemNovo.getNfeDetalheImpostoIcms().setAliquotaCreditoIcmsSn(item.getNfeDetalheImpostoIcms().getAliquotaCreditoIcmsSn());
                itemNovo.getNfeDetalheImpostoIcms().setCstIcms(item.getNfeDetalheImpostoIcms().getCstIcms());
                itemNovo.getNfeDetalheImpostoIcms().setModalidadeBcIcms(item.getNfeDetalheImpostoIcms().getModalidadeBcIcms());
                itemNovo.getNfeDetalheImpostoIcms().setTaxaReducaoBcIcms(item.getNfeDetalheImpostoIcms().getTaxaReducaoBcIcms());
                itemNovo.getNfeDetalheImpostoIcms().setAliquotaIcms(item.getNfeDetalheImpostoIcms().getAliquotaIcms());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualDiferimento(item.getNfeDetalheImpostoIcms().getPercentualDiferimento());
                itemNovo.getNfeDetalheImpostoIcms().setModalidadeBcIcmsSt(item.getNfeDetalheImpostoIcms().getModalidadeBcIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualMvaIcmsSt(item.getNfeDetalheImpostoIcms().getPercentualMvaIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualReducaoBcIcmsSt(item.getNfeDetalheImpostoIcms().getPercentualReducaoBcIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setAliquotaIcmsSt(item.getNfeDetalheImpostoIcms().getAliquotaIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualFcpUfDestino(item.getNfeDetalheImpostoIcms().getPercentualFcpUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualIcmsUfDestino(item.getNfeDetalheImpostoIcms().getPercentualIcmsUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualIcmsInterestadual(item.getNfeDetalheImpostoIcms().getPercentualIcmsInterestadual());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualIcmsPartilha(item.getNfeDetalheImpostoIcms().getPercentualIcmsPartilha());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualFcp(item.getNfeDetalheImpostoIcms().getPercentualFcp());
                itemNovo.getNfeDetalheImpostoIcms().setPercentualFcpSt(item.getNfeDetalheImpostoIcms().getPercentualFcpSt());
                itemNovo.getNfeDetalheImpostoIcms().setBaseCalculoIcms(item.getNfeDetalheImpostoIcms().getBaseCalculoIcms());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcms(item.getNfeDetalheImpostoIcms().getValorIcms());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcmsOperacao(item.getNfeDetalheImpostoIcms().getValorIcmsOperacao());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcmsDiferido(item.getNfeDetalheImpostoIcms().getValorIcmsDiferido());
                itemNovo.getNfeDetalheImpostoIcms().setValorBcUfDestino(item.getNfeDetalheImpostoIcms().getValorBcUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setValorBcFcpUfDestino(item.getNfeDetalheImpostoIcms().getValorBcFcpUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setValorFcpUfDestino(item.getNfeDetalheImpostoIcms().getValorFcpUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcmsUfDestino(item.getNfeDetalheImpostoIcms().getValorIcmsUfDestino());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcmsUfRemetente(item.getNfeDetalheImpostoIcms().getValorIcmsUfRemetente());
                itemNovo.getNfeDetalheImpostoIcms().setValorBaseCalculoIcmsSt(item.getNfeDetalheImpostoIcms().getValorBaseCalculoIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setValorIcmsSt(item.getNfeDetalheImpostoIcms().getValorIcmsSt());
                itemNovo.getNfeDetalheImpostoIcms().setValorBcFcp(item.getNfeDetalheImpostoIcms().getValorBcFcp());
                itemNovo.getNfeDetalheImpostoIcms().setValorFcp(item.getNfeDetalheImpostoIcms().getValorFcp());
                itemNovo.getNfeDetalheImpostoIcms().setValorBcFcpSt(item.getNfeDetalheImpostoIcms().getValorBcFcpSt());
                itemNovo.getNfeDetalheImpostoIcms().setValorFcpSt(item.getNfeDetalheImpostoIcms().getValorFcpSt());
                itemNovo.getNfeDetalheImpostoIcms().setValorCreditoIcmsSn(item.getNfeDetalheImpostoIcms().getValorCreditoIcmsSn());

                // The IPI group is copied field by field as stored, with no check of CST against
                // the base or rate values.
                itemNovo.getNfeDetalheImpostoIpi().setCstIpi(item.getNfeDetalheImpostoIpi().getCstIpi());
                itemNovo.getNfeDetalheImpostoIpi().setPorcentoReducaoBc(item.getNfeDetalheImpostoIpi().getPorcentoReducaoBc());
                itemNovo.getNfeDetalheImpostoIpi().setAliquotaIpi(item.getNfeDetalheImpostoIpi().getAliquotaIpi());
                itemNovo.getNfeDetalheImpostoIpi().setModalidadeBaseCalculo(item.getNfeDetalheImpostoIpi().getModalidadeBaseCalculo());
                itemNovo.getNfeDetalheImpostoIpi().setCnpjProdutor(item.getNfeDetalheImpostoIpi().getCnpjProdutor());
                itemNovo.getNfeDetalheImpostoIpi().setCodigoSeloIpi(item.getNfeDetalheImpostoIpi().getCodigoSeloIpi());
                itemNovo.getNfeDetalheImpostoIpi().setEnquadramentoIpi(item.getNfeDetalheImpostoIpi().getEnquadramentoIpi());
                itemNovo.getNfeDetalheImpostoIpi().setEnquadramentoLegalIpi(item.getNfeDetalheImpostoIpi().getEnquadramentoLegalIpi());
                itemNovo.getNfeDetalheImpostoIpi().setQuantidadeSeloIpi(item.getNfeDetalheImpostoIpi().getQuantidadeSeloIpi());
                itemNovo.getNfeDetalheImpostoIpi().setValorBaseCalculoIpi(item.getNfeDetalheImpostoIpi().getValorBaseCalculoIpi());
                itemNovo.getNfeDetalheImpostoIpi().setValorIpi(item.getNfeDetalheImpostoIpi().getValorIpi());

                // PIS is copied with both the percentage rate and the per-unit reais rate. Both
                // are passed on, and which one applies is left to the stored
                // modalidadeBaseCalculo.
                itemNovo.getNfeDetalheImpostoPis().setCstPis(item.getNfeDetalheImpostoPis().getCstPis());
                itemNovo.getNfeDetalheImpostoPis().setAliquotaPisPercentual(item.getNfeDetalheImpostoPis().getAliquotaPisPercentual());
                itemNovo.getNfeDetalheImpostoPis().setAliquotaPisReais(item.getNfeDetalheImpostoPis().getAliquotaPisReais());
                itemNovo.getNfeDetalheImpostoPis().setPorcentoReducaoBc(item.getNfeDetalheImpostoPis().getPorcentoReducaoBc());
                itemNovo.getNfeDetalheImpostoPis().setModalidadeBaseCalculo(item.getNfeDetalheImpostoPis().getModalidadeBaseCalculo());
                itemNovo.getNfeDetalheImpostoPis().setValorBaseCalculoPis(item.getNfeDetalheImpostoPis().getValorBaseCalculoPis());
                itemNovo.getNfeDetalheImpostoPis().setValorPis(item.getNfeDetalheImpostoPis().getValorPis());

                // COFINS mirrors the PIS block, copying percentage and reais rates plus the base
                // and value exactly as stored.
                itemNovo.getNfeDetalheImpostoCofins().setCstCofins(item.getNfeDetalheImpostoCofins().getCstCofins());
                itemNovo.getNfeDetalheImpostoCofins().setAliquotaCofinsPercentual(item.getNfeDetalheImpostoCofins().getAliquotaCofinsPercentual());
                itemNovo.getNfeDetalheImpostoCofins().setAliquotaCofinsReais(item.getNfeDetalheImpostoCofins().getAliquotaCofinsReais());
                itemNovo.getNfeDetalheImpostoCofins().setPorcentoReducaoBc(item.getNfeDetalheImpostoCofins().getPorcentoReducaoBc());
                itemNovo.getNfeDetalheImpostoCofins().setModalidadeBaseCalculo(item.getNfeDetalheImpostoCofins().getModalidadeBaseCalculo());
                itemNovo.getNfeDetalheImpostoCofins().setBaseCalculoCofins(item.getNfeDetalheImpostoCofins().getBaseCalculoCofins());
                itemNovo.getNfeDetalheImpostoCofins().setValorCofins(item.getNfeDetalheImpostoCofins().getValorCofins());
                
                //Rastros
                if(item.getListaRastro().size() > 0){
                    // Each batch record becomes a library rastro linked to the new item. For
                    // example, an item with two batches of 5 and 3 units yields two rastro entries
                    // holding quantities 5 and 3.
                    for (NfeDetalheRastro itemRastro : item.getListaRastro()){
                        br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheRastro rastro = new br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalheRastro();
                        rastro.setNfeDetalhe(itemNovo);
                        rastro.setNumeroLote(itemRastro.getNumeroLote());
                        rastro.setQuantidadeLote(itemRastro.getQuantidadeLote());
                        rastro.setDataFabricacao(itemRastro.getDataFabricacao());
                        rastro.setDataValidade(itemRastro.getDataValidade());
                        itemNovo.getListaRastro().add(rastro);
                    }
                }

                // The item is added only after all of its groups are filled, so the header list
                // holds finished items in source order.
                nfeCabecalho.getListaNfeDetalhe().add(itemNovo);
            }
        }
        // The returned graph is made only of new objects and is never passed to `em`. Changing it
        // does not touch the database.
        return nfeCabecalho;
    }
    
    /**
     * Builds the certificate store for the SEFAZ NFC-e server of the logged-in company. The web
     * service environment comes from the session configuration and the state code from the
     * company's city. Any exception from the session lookups or from certificate generation
     * propagates to the caller.
     */
    public void gerarCacerts() throws Exception{
        NfceUrlWebService ws = new NfceUrlWebService();

        // The environment setting is turned into its String form because NfceUrlWebService takes
        // the environment as text.
        ws.setAmbiente(String.valueOf(SessaoUsuario.getNfeConfiguracao().getWebserviceAmbiente()));
        // The state abbreviation is reached through empresa, cidades, estados, so the session must
        // have a company with a city and state loaded. A null anywhere in that chain throws
        // NullPointerException.
        ws.setUf(SessaoUsuario.getEmpresa().getCidades().getEstados().getSigla());

        // ServidorSefaz picks the server from the environment and state set just above, so both
        // setters must run before this call.
        GerarNFeCacerts.gerarCacerts(ws.ServidorSefaz());
    }

}
