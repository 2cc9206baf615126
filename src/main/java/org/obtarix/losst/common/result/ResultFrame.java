/*
 * Shows a catalog list in an append-text frame under a header. The header is created on first use
 * and shared by every frame. The constructor starts with an empty body, and each display call
 * wraps the given list in a new body.
 */
package org.obtarix.losst.common.result;

import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.swing.text.AppendDocument;
import org.obtarix.swing.text.AppendDocumentBody;
import org.obtarix.swing.text.AppendDocumentHeader;
import org.obtarix.swing.ui.AppendTextFrame;

public class ResultFrame extends AppendTextFrame
{

	private static final long	serialVersionUID	= -1484764422827983301L;

	private static AppendDocumentHeader getHeader()
	{
		if ( header == null )
		{
			header = new MyAppendDocumentHeader();
		}
		return header;
	}

	private static AppendDocumentBody getBody()
	{
		return new MyAppendDocumentBody();
	}

	private static MyAppendDocumentBody getBody( CatalogList list )
	{
		return new MyAppendDocumentBody( list );
	}

	/**
	 * Static, so the single header built by getHeader is reused by every ResultFrame instance.
	 */
	private static MyAppendDocumentHeader	header	= null;

	
	/**
	 * displayThisManyAtATime is passed to AppendDocument unchanged.
	 */
	public ResultFrame(String title, int displayThisManyAtATime )
	{
		super( new AppendDocument( getHeader(), getBody(), displayThisManyAtATime ), title );
	}
	
	public void display( CatalogList list )
	{
		super.reset( getHeader(), getBody( list ) );
	}

}
