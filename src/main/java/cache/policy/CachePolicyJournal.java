/*
 * Keeps an insertion-ordered set of cache files and writes it to a journal file named
 * cache_policy_journal in a subdirectory of a provided directory. The journal methods cast the
 * fields, so they work only on instances built by the first constructor.
 */
package cache.policy;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.LinkedHashSet;

import util.FileUtils;

public class CachePolicyJournal {
  public final Object directoryProvider;
  public final Object subdirName;
  public Object entries;
  
  public CachePolicyJournal(storage.DirectoryProvider directoryProvider, String subdirName) {
    this.entries = new LinkedHashSet();
    this.directoryProvider = directoryProvider;
    this.subdirName = subdirName;
  }
  
  public File getJournalFile() {
    File file = new File(((storage.DirectoryProvider)this.directoryProvider).getDirectory(), (String)this.subdirName);
    // A plain file in the subdirectory's place is deleted so mkdirs can create the directory.
    if (file.exists() && !file.isDirectory())
      FileUtils.deleteFile(file); 
    if (!file.exists())
      file.mkdirs(); 
    return new File(file, "cache_policy_journal");
  }
  
  public void recordAccess(Object entry, long size) {
    File file = (File)entry;
    // A positive size re-adds the file at the end of the order, e.g. [a, b] becomes [b, a] for a;
    // otherwise an existing file keeps its place.
    if (size > 0L)
      ((LinkedHashSet)this.entries).remove(file); 
    ((LinkedHashSet)this.entries).add(file);
  }
  
  public void removeEntry(Object entry) {
    File file = (File)entry;
    ((LinkedHashSet<File>)this.entries).remove(file);
  }
  
  public void flush() {
    FileUtils.writeEntries(getJournalFile(), (LinkedHashSet)this.entries);
  }

  // The same fields also hold a pager, its helper and its RecyclerView.
  public CachePolicyJournal(ViewPager2 viewPager, Object adapter, RecyclerView recyclerView) {
    this.directoryProvider = viewPager;
    this.subdirName = adapter;
    this.entries = recyclerView;
  }
}
