/*
 * Two shared comparators chosen by kind: NODE_ORDER sorts file manager nodes with directories
 * first, then by name, and NETWORK_ORDER passes Network pairs to CsmAdPresenterBuilderImpl.c.
 */
package app.filemanager;

import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.Network;

import java.util.Comparator;

public final class NodeComparator implements Comparator {

    public static final NodeComparator
            NODE_ORDER = new NodeComparator(0),
            NETWORK_ORDER = new NodeComparator(1);

    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                FileManagerNode node1 = (FileManagerNode) o1;
                FileManagerNode node2 = (FileManagerNode) o2;
                int nameDiff = node1.name.compareTo(node2.name);
                // Arguments are swapped so directories come first: file "a" against directory "z"
                // gives dirDiff 1, placing the file after; names decide only between nodes of the
                // same type.
                int dirDiff = Boolean.compare(node2.isDirectory(), node1.isDirectory());
                return dirDiff != 0 ? dirDiff : nameDiff;
            default:
                return CsmAdPresenterBuilderImpl.c((Network) o1, (Network) o2);
        }
    }
}
