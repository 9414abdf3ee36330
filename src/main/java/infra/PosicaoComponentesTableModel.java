/*
 * Backs a Swing table with a list of NfcePosicaoComponentes, one object per row, over seven
 * columns: name, five integer values and a text. Reads go through getValueAt by column index, and
 * table edits come back through setValueAt, which turns the cell text into an Integer for columns
 * 1 to 5 and stores the raw text for column 6. The add, remove, clear and replace methods change
 * the list and then fire the matching table event so attached views redraw. The list given to
 * setValues or returned by getValues is shared by reference, so changes made through it directly
 * fire no event.
 */
package infra;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import modelo.NfcePosicaoComponentes;

public class PosicaoComponentesTableModel extends AbstractTableModel {

    /**
     * Row index equals list index; every method reads and writes this one list.
     */
    private List<NfcePosicaoComponentes> lista;
    /**
     * Header order must match the case numbers in getValueAt and setValueAt.
     */
    private String[] colunas = new String[]{"COMPONENTE", "ALTURA", "LARGURA", "TOPO", "ESQUERDA", "FONTE", "TEXTO"};

    public PosicaoComponentesTableModel() {
        lista = new ArrayList<>();
    }

    public PosicaoComponentesTableModel(List<NfcePosicaoComponentes> lista) {
        // Copies the given list, so the caller's later changes to it do not reach the table,
        // unlike setValues.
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
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A row outside the list makes get throw IndexOutOfBoundsException.
        NfcePosicaoComponentes vo = lista.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNome();
            case 1:
                return vo.getAltura();
            case 2:
                return vo.getLargura();
            case 3:
                return vo.getTopo();
            case 4:
                return vo.getEsquerda();
            case 5:
                return vo.getTamanhoFonte();
            case 6:
                return vo.getTexto();
        }
        // Any column outside 0 to 6 yields null.
        return null;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Column 0 (the name) is read-only and every other column can be edited.
        if (columnIndex == 0) {
            return false;
        } else {
            return true;
        }
    }

    public NfcePosicaoComponentes getNfcePosicaoComponentes(int indiceLinha) {
        return lista.get(indiceLinha);
    }

    public void addNfcePosicaoComponentes(NfcePosicaoComponentes vo) {
        lista.add(vo);
        // The new object is appended, so it sits at size - 1: with 3 rows before the call, row 3
        // is reported as inserted.
        int ultimoIndice = getRowCount() - 1;
        fireTableRowsInserted(ultimoIndice, ultimoIndice);
    }

    public void removeNfcePosicaoComponentes(int indiceLinha) {
        lista.remove(indiceLinha);
        fireTableRowsDeleted(indiceLinha, indiceLinha);
    }

    public void addListaNfcePosicaoComponentes(List<NfcePosicaoComponentes> vo) {
        int tamanhoAntigo = getRowCount();
        lista.addAll(vo);

        // Reports rows from the old size to the new last index: old size 2 plus 3 objects reports
        // rows 2 to 4.
        fireTableRowsInserted(tamanhoAntigo, getRowCount() - 1);
    }

    public List<NfcePosicaoComponentes> getValues() {
        return this.lista;
    }

    public void setValues(List<NfcePosicaoComponentes> lista) {
        // Keeps the caller's list itself, so later changes to it show in the table without any
        // event.
        this.lista = lista;
        fireTableDataChanged();
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        String valor = "";

        // A blank cell becomes "0" because Integer.valueOf("") would throw; any other non-numeric
        // text in columns 1 to 5 still throws NumberFormatException.
        if (value.toString().equals("")) {
            valor = "0";
        } else {
            valor = value.toString();
        }
        switch (col) {
            case 1:
                lista.get(row).setAltura(Integer.valueOf(valor));
                break;
            case 2:
                lista.get(row).setLargura(Integer.valueOf(valor));
                break;
            case 3:
                lista.get(row).setTopo(Integer.valueOf(valor));
                break;
            case 4:
                lista.get(row).setEsquerda(Integer.valueOf(valor));
                break;
            case 5:
                lista.get(row).setTamanhoFonte(Integer.valueOf(valor));
                break;
            case 6:
                // Uses the original value rather than valor, so a blank text cell stays "" instead
                // of "0".
                lista.get(row).setTexto(value.toString());
                break;
        }
        fireTableCellUpdated(row, col);
    }

    public void limpar() {
        // Empties the list in place, so a list handed in through setValues is emptied for its
        // owner as well.
        lista.clear();
        fireTableDataChanged();
    }

    public boolean isEmpty() {
        return lista.isEmpty();
    }

}
