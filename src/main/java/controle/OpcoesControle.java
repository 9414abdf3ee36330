/*
 * Reads and saves the system-wide settings: the configuration rows for NF-e, NFC-e and NFS-e,
 * their numbering rows, and OpcoesSistema. The configuration rows and OpcoesSistema are fetched by
 * primary key 1. The NfeNumero rows are told apart by the codigoModelo strings "55", "65" and
 * "58". Writes merge and then flush inside one connection. On failure they call liberaConexao
 * instead of fechaConexao and report false or nothing.
 */
package controle;

import java.util.Date;

import javax.persistence.Query;

import modelo.NfceConfiguracao;
import modelo.NfeConfiguracao;
import modelo.NfeNumero;
import modelo.NfseConfiguracao;
import modelo.NfseNumero;
import modelo.OpcoesSistema;

public class OpcoesControle extends ControleGenerico {

	/**
	 * Passes the eight arguments to Editar and returns its result. Any exception that escapes ends
	 * as false.
	 */
	public boolean Salvar(NfeConfiguracao nfeConfig, NfeNumero nfeNumero, OpcoesSistema opcoesSistema, 
			NfceConfiguracao nfceConfig, NfeNumero nfceNumero, NfeNumero mdfeNumero, 
			NfseConfiguracao nfseConfig, NfseNumero nfseNumero) {
		try {
			return Editar(nfeConfig, nfeNumero, opcoesSistema, nfceConfig, nfceNumero, mdfeNumero, nfseConfig, nfseNumero);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Merges the eight settings objects in a fixed order, then flushes once, so every change goes
	 * out in the same unit of work. Any failing merge or flush is printed, the connection is
	 * released and the method returns false.
	 */
	public boolean Editar(NfeConfiguracao nfeConfig, NfeNumero nfeNumero, OpcoesSistema opcoesSistema, 
			NfceConfiguracao nfceConfig, NfeNumero nfceNumero, NfeNumero mdfeNumero, 
			NfseConfiguracao nfseConfig, NfseNumero nfseNumero) {
		try {
			abreConexao();
			em.merge(nfeConfig);
			em.merge(nfeNumero);
			em.merge(opcoesSistema);
			em.merge(nfceConfig);
			em.merge(nfceNumero);
			em.merge(mdfeNumero);
			em.merge(nfseConfig);
			em.merge(nfseNumero);
			// Flushing before fechaConexao makes database errors surface inside the try, where
			// they turn into false.
			em.flush();
			fechaConexao();
			return true;
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Loads OpcoesSistema with key 1 and changes only versaoSistema. If that row is absent, find
	 * returns null and the setter throws, which is caught and printed, and nothing is saved.
	 */
	public void SalvarVersaoSistema(String versao){
            try {
                abreConexao();
                OpcoesSistema opcoes = em.find(OpcoesSistema.class, 1);
                opcoes.setVersaoSistema(versao);
                em.merge(opcoes);
                em.flush();
                fechaConexao();
            } catch (Exception e) {
                liberaConexao();
                e.printStackTrace();
            }
	}
        
        public void EditarOpcoesSistema(OpcoesSistema vo){
            try {
                abreConexao();
                em.merge(vo);
                em.flush();
                fechaConexao();
            } catch (Exception e) {
                liberaConexao();
                e.printStackTrace();
            }
    }
	
	/**
	 * Same read-modify-save on OpcoesSistema key 1, but for dataBackup.
	 */
	public void SalvarDataBackup(Date data){
            try {
                abreConexao();
                OpcoesSistema opcoes = em.find(OpcoesSistema.class, 1);
                opcoes.setDataBackup(data);
                em.merge(opcoes);
                em.flush();
                fechaConexao();
            } catch (Exception e) {
                liberaConexao();
                e.printStackTrace();
            }
	}

	/**
	 * Returns the NfeConfiguracao with key 1, or null if it is absent or any error occurs.
	 */
	public NfeConfiguracao dadosOpcoesNfe() {
		try {
			abreConexao();
			NfeConfiguracao nfe = em.find(NfeConfiguracao.class, 1);
			fechaConexao();
			return nfe;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public NfceConfiguracao dadosOpcoesNfce() {
		try {
			abreConexao();
			NfceConfiguracao nfce = em.find(NfceConfiguracao.class, 1);
			fechaConexao();
			return nfce;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public NfseConfiguracao dadosOpcoesNfse() {
		try {
			abreConexao();
			NfseConfiguracao nfse = em.find(NfseConfiguracao.class, 1);
			fechaConexao();
			return nfse;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The codigoModelo is bound as a string, and exactly one NfeNumero row must carry it. Zero or
	 * several rows throw, which releases the connection and returns null.
	 */
	public NfeNumero dadosOpcoesNfeNumero() {
		try {
			abreConexao();
			String sql = "FROM NfeNumero WHERE codigoModelo = :codigoModelo";
			Query query = em.createQuery(sql);
			query.setParameter("codigoModelo", "55");
                        NfeNumero numero = (NfeNumero) query.getSingleResult();
                        fechaConexao();
			return numero;
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same lookup as dadosOpcoesNfeNumero with codigoModelo "65".
	 */
	public NfeNumero dadosOpcoesNfceNumero() {
		try {
			abreConexao();
			String sql = "FROM NfeNumero WHERE codigoModelo = :codigoModelo";
			Query query = em.createQuery(sql);
			query.setParameter("codigoModelo", "65");
                        NfeNumero numero = (NfeNumero) query.getSingleResult();
                        fechaConexao();
			return numero;
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same lookup with codigoModelo "58".
	 */
	public NfeNumero dadosOpcoesMdfeNumero() {
		try {
			abreConexao();
			String sql = "FROM NfeNumero WHERE codigoModelo = :codigoModelo";
			Query query = em.createQuery(sql);
			query.setParameter("codigoModelo", "58");
                        NfeNumero numero = (NfeNumero) query.getSingleResult();
                        fechaConexao();
			return numero;
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Unlike the other readers, a failure here returns null without printing anything.
	 */
	public NfseNumero dadosOpcoesNfseNumero(){
            try {
                    abreConexao();
                    NfseNumero nfseNumero = em.find(NfseNumero.class, 1);
                    fechaConexao();
                    return nfseNumero;
            } catch (Exception e) {
                    return null;
            }
    }
	
    /**
     * Returns OpcoesSistema key 1, the same row that SalvarVersaoSistema and SalvarDataBackup
     * modify.
     */
    public OpcoesSistema dadosOpcoesSistema() {
        try {
            abreConexao();
            OpcoesSistema opcoes = em.find(OpcoesSistema.class, 1);
            fechaConexao();
            return opcoes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
