/*
 * Shows a list of DavCabecalho as a read-only four-column Swing table: the number, the client's
 * name, a CPF or CNPJ chosen by the person type, and the total formatted as currency by
 * Biblioteca.formatoMoeda. Each cell value is worked out on request by walking from the record to
 * its client and person. The add, remove, clear and replace methods change the list and fire the
 * matching table event so the view redraws. Lists passed to setValues or returned by getValues are
 * shared, not copied.
 */
package infra;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import modelo.DavCabecalho;

import util.Biblioteca;

public class PreVendaTableModel extends AbstractTableModel {

    private List<DavCabecalho> lista;
    /**
     * Header order must match the cases in getColumnClass and getValueAt.
     */
    private String[] colunas = new String[]{"NÚMERO", "CLIENTE", "CPF/CNPJ", "R$ VENDA"};

    public PreVendaTableModel() {
        lista = new ArrayList<>();
    }

    public PreVendaTableModel(List<DavCabecalho> lista) {
        // Copies the given list, unlike setValues, which keeps the caller's list.
        this.lista = new ArrayList<>(lista);
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public int getRowCount() {
        return lista.size();
    }

    @Override
    public String getColumnName(int columnIndex) {
        return colunas[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Every column reports String.class because getValueAt hands back text, including the
        // formatted total; any index above 3 throws.
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            default:
                throw new IndexOutOfBoundsException("ColumnIndex out of bounds");
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        DavCabecalho vo = lista.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroDav();
            case 1:
                // Requires every record to have a client with a person, or this chain throws
                // NullPointerException.
                return vo.getClientes().getPessoa().getNome();
            case 2:
                // A person type code of 1 shows the CPF from the pessoa fisica record; any other
                // code, for example 2, shows the CNPJ from the pessoa juridica record.
                return vo.getClientes().getPessoa().getPessoaTipo().getCodigo() == 1 ? vo.getClientes().getPessoa().getPessoaFisica().getCpf() : vo.getClientes().getPessoa().getPessoaJuridica().getCnpj();
            case 3:
                return Biblioteca.formatoMoeda.format(vo.getTotal());
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        // No cell is editable, which is why setValueAt is not overridden.
        return false;

    }

    public DavCabecalho getDavCabecalho(int indiceLinha) {
        return lista.get(indiceLinha);
    }

    public void addDavCabecalho(DavCabecalho vo) {
        lista.add(vo);
        // The appended record is the last row, so that single index is reported as inserted.
        int ultimoIndice = getRowCount() - 1;
        fireTableRowsInserted(ultimoIndice, ultimoIndice);
    }

    public void removeDavCabecalho(int indiceLinha) {
        lista.remove(indiceLinha);
        fireTableRowsDeleted(indiceLinha, indiceLinha);
    }

    public void addListaDavCabecalho(List<DavCabecalho> vo) {
        int tamanhoAntigo = getRowCount();
        lista.addAll(vo);

        // Reports rows from the old size to the new last index; old size 4 plus 2 records reports
        // rows 4 to 5.
        fireTableRowsInserted(tamanhoAntigo, getRowCount() - 1);
    }

    public void limpar() {
        lista.clear();
        fireTableDataChanged();
    }

    public boolean isEmpty() {
        return lista.isEmpty();
    }

    public void setValues(List<DavCabecalho> lista) {
        // Stores the caller's list by reference, so limpar afterwards also empties that list.
        this.lista = lista;
        fireTableDataChanged();
    }

    public List<DavCabecalho> getValues() {
        return this.lista;
    }

}
