/*
 * Supplies an append document's body lines from a catalog list. The line count is the list's size,
 * and the catalog iterator is wrapped as a plain Iterator. The no-argument constructor uses an
 * empty list whose clear does nothing.
 */
package org.obtarix.losst.common.result;

import java.util.Iterator;

import org.obtarix.astronomy.data.catalog.CatalogIterator;
import org.obtarix.astronomy.data.catalog.CatalogIteratorByNothing;
import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.losst.common.data.catalog.CatalogIteratorDecorator;
import org.obtarix.swing.text.AppendDocumentBody;

class MyAppendDocumentBody implements AppendDocumentBody
{
	
	private CatalogList list;
	
	public MyAppendDocumentBody()
	{
		this.list = new CatalogList()
		{
	
			public void clear()
			{
				
			}
	
			public CatalogIterator getIterator()
			{
				return new CatalogIteratorByNothing();
			}
	
			public int getSize()
			{
				return 0;
			}
			
		};
				
	}
	
	public MyAppendDocumentBody(CatalogList list)
	{
		this.list = list;
	}
	
	public void dispose()
	{
		list.clear();
		// After dispose, any call to getIterator or getLineCount throws NullPointerException,
		// because the list reference is gone.
		list = null;
		
	}

	public Iterator<? extends Object> getIterator()
	{
		return new CatalogIteratorDecorator(list.getIterator());
	}

	public int getLineCount()
	{
		return list.getSize();
	}


}
