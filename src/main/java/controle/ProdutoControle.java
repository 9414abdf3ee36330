/*
 * Looks up products and adjusts their stock. Lookups go by a selectable code type, by a
 * description substring or by a range of codes. The stock methods change estoqueAtual only when
 * controlarEstoque is 1, and each merges and flushes the product in its own connection.
 */
package controle;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

import modelo.Produtos;

import util.Tipos;

public class ProdutoControle extends ControleGenerico<Produtos> implements Tipos {
 
    /**
     * tipo 1 searches codigoBalanca and tipo 2 searches codigoBarras, both with the string as
     * given. tipo 3 parses the string to an int for codigo, so a non-numeric value throws
     * NumberFormatException and yields null. Any other tipo also returns null.
     */
    public Produtos consultaPorTipo(String codigo, int tipo) {
        try {
            switch (tipo) {
                case 1: // codigo de balanca
                    return getBean(Produtos.class, "codigoBalanca", codigo);
                case 2: // codigo de barras
                    return getBean(Produtos.class, "codigoBarras", codigo);
                case 3: // codigo interno
                    return getBean(Produtos.class, "codigo", Integer.parseInt(codigo));
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * The name is wrapped in % wildcards, so "cafe" matches any description containing it. An
     * empty string matches every product with a non-null description. Exceptions propagate to the
     * caller.
     */
    public List<Produtos> consultaPorNome(String nome) throws Exception {
        abreConexao();
        Query query = em.createQuery("SELECT p FROM Produtos p WHERE p.descricao like :nome");
        query.setParameter("nome", "%" + nome + "%");
        List<Produtos> produtos = query.getResultList();
        fechaConexao();
        return produtos;
    }
    
    /**
     * BETWEEN includes both ends, so 10 and 20 return codes 10 through 20. If id1 is greater than
     * id2, the list is empty.
     */
    public List<Produtos> consultaPorFaixaId(Integer id1, Integer id2) throws Exception {
        abreConexao();
        Query query = em.createQuery("SELECT p FROM Produtos p WHERE p.codigo BETWEEN :id1 AND :id2");
        query.setParameter("id1", id1);
        query.setParameter("id2", id2);
        List<Produtos> produtos = query.getResultList();
        fechaConexao();
        return produtos;
    }

    /**
     * Returns products whose description contains either substring. A product that matches both
     * appears once.
     */
    public List<Produtos> consultaPorNome(String nome1, String nome2) throws Exception {
        abreConexao();
        Query query = em.createQuery("SELECT p FROM Produtos p WHERE p.descricao LIKE :nome1 or p.descricao LIKE :nome2");
        query.setParameter("nome1", "%" + nome1 + "%");
        query.setParameter("nome2", "%" + nome2 + "%");
        List<Produtos> produtos = query.getResultList();
        fechaConexao();
        return produtos;
    }
    
    /**
     * Same substring search as consultaPorNome, limited to products whose ippt is 'P'.
     */
    public List<Produtos> consultaPorNomeProducaoPropria(String nome) throws Exception {
        abreConexao();
        Query query = em.createQuery("SELECT p FROM Produtos p WHERE p.descricao like :nome AND p.ippt = 'P'");
        query.setParameter("nome", "%" + nome + "%");
        List<Produtos> produtos = query.getResultList();
        fechaConexao();
        return produtos;
    }
    
    /**
     * A null stock counts as zero, and nothing stops the stock from going negative. For example,
     * with a null stock, controlarEstoque 1 and qtde 2, the stock becomes -2. dataUltimaVenda is
     * set even when stock is not controlled. An unknown code makes find return null, the access
     * throws, and the result is false.
     */
    public boolean SubtrairEstoque(int produtoCodigo, BigDecimal qtde){
        try {
            abreConexao();
            Produtos produto = em.find(Produtos.class, produtoCodigo);
            BigDecimal estoqueAtual = BigDecimal.ZERO;
            if (produto.getEstoqueAtual() != null) {
                estoqueAtual = produto.getEstoqueAtual();
            }
            if (produto.getControlarEstoque() == 1) {
                produto.setEstoqueAtual(estoqueAtual.subtract(qtde));
            }
            produto.setDataUltimaVenda(new Date());
            em.merge(produto);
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
     * Mirrors SubtrairEstoque with add instead of subtract, and does not touch dataUltimaVenda.
     */
    public boolean AdicionarEstoque(int produtoCodigo, BigDecimal qtde){
        try {
            abreConexao();
            Produtos produto = em.find(Produtos.class, produtoCodigo);
            BigDecimal estoqueAtual = BigDecimal.ZERO;
            if (produto.getEstoqueAtual() != null) {
                estoqueAtual = produto.getEstoqueAtual();
            }
            if (produto.getControlarEstoque() == 1) {
                produto.setEstoqueAtual(estoqueAtual.add(qtde));
            }
            em.merge(produto);
            em.flush();
            fechaConexao();
            return true;
        } catch (Exception e) {
            liberaConexao();
            e.printStackTrace();
            return false;
        }
    }
}
