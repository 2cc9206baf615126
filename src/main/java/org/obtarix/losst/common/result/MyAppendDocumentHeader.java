/*
 * Supplies an append document's header lines from MyToStringStrategy.getHeaderLines. The list is
 * fetched once, at construction, and printed to standard output; dispose leaves it untouched.
 */
package org.obtarix.losst.common.result;

import java.util.Iterator;
import java.util.List;

import org.obtarix.losst.common.data.catalog.MyToStringStrategy;
import org.obtarix.swing.text.AppendDocumentHeader;

class MyAppendDocumentHeader implements AppendDocumentHeader
{
	
	private List<String> list;
	
	public MyAppendDocumentHeader()
	{
		list = MyToStringStrategy.getHeaderLines();
		System.out.println("LIST: " + list);

	}
	
	public void dispose()
	{
	}

	public Iterator<? extends Object> getIterator()
	{
		return list.iterator();
	}

	public int getLineCount()
	{
		return list.size();
	}
}
