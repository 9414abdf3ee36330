/*
 * Plain holder with no persistence mapping, carrying a collection account's code and name, a file
 * location string and a boleto count between callers. All fields are object types, so each one
 * stays null until its setter runs.
 */
package modelo;

public class BoletosGerarArquivoRemessa {

    private Integer contaCobrancaCodigo;
    private String contaCobrancaNome;
    private String urlArquivo;
    private Integer totalBoletos;

    public Integer getContaCobrancaCodigo() {
        return contaCobrancaCodigo;
    }

    public void setContaCobrancaCodigo(Integer contaCobrancaCodigo) {
        this.contaCobrancaCodigo = contaCobrancaCodigo;
    }

    public String getContaCobrancaNome() {
        return contaCobrancaNome;
    }

    public void setContaCobrancaNome(String contaCobrancaNome) {
        this.contaCobrancaNome = contaCobrancaNome;
    }

    public String getUrlArquivo() {
        return urlArquivo;
    }

    public void setUrlArquivo(String urlArquivo) {
        this.urlArquivo = urlArquivo;
    }

    public Integer getTotalBoletos() {
        return totalBoletos;
    }

    public void setTotalBoletos(Integer totalBoletos) {
        this.totalBoletos = totalBoletos;
    }

}
