/*
 * Builds a Swing panel where a frequency range is entered either as min and max, or as a center
 * with a plus/minus offset, with a MHz/GHz choice. Key listeners keep the two forms apart: typing
 * in one pair clears the other. Components are built on first request by lazy getters, and init
 * stores the default offset and label before the getters that read them run. The parsing methods
 * read the field text on each call, multiply entered values by 1000 when GHz is selected, and
 * throw when the fields they need are empty.
 */
package org.obtarix.losst.common.search;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class FrequencySearchCriteriaPanel extends JPanel
{

	private static final long					serialVersionUID				= 1469457991927050497L;

	/**
	 * One instance is shared by the center and offset fields; it is built once by
	 * getClearMinMaxFreqKeyAdapter.
	 */
	private KeyAdapter							clearMinMaxFreqKeyAdapter;

	/**
	 * One instance is shared by the min and max fields.
	 */
	private KeyAdapter							clearCenterFreqKeyAdapter;

	private JLabel								freqMinLabel;

	private JLabel								freqCenterLabel;

	private JPanel								freqMinPanel;

	private JPanel								freqPlusMinusSpacerPanel;

	private JPanel								freqMinMaxSpacerPanel;

	private JPanel								freqPlusMinusPanel;

	private JPanel								freqMaxPanel;

	private JLabel								freqPlusMinusLabel;

	private JLabel								freqMaxLabel;

	private JPanel								freqCenterPanel;

	private JTextField							freqPlusMinusText;

	private JTextField							freqMaxText;

	private JTextField							freqCenterText;

	private JTextField							freqMinText;

	private JRadioButton						mhzRadioBtn;

	private JRadioButton						ghzRadioBtn;

	private ButtonGroup							mhzGhzButtonGroup;

	/**
	 * Null means the user types the offset. Otherwise it is a fixed offset written into the hidden
	 * offset field and restored whenever min or max is typed.
	 */
	private Double			defaultCenterOffset;
	
	/**
	 * Text of the label beside the offset field; the no-argument constructor passes "+/-".
	 */
	private String			defaultCenterOffsetLabel;
	
	private final void setDefaultCenterOffset( Double offset )
	{
		defaultCenterOffset = offset;
	}

	private final Double getDefaultCenterOffset()
	{
		return defaultCenterOffset;
	}

	private final void setDefaultCenterOffsetLabel( String label )
	{
		defaultCenterOffsetLabel = label;
	}

	private final String getDefaultCenterOffsetLabel()
	{
		return defaultCenterOffsetLabel;
	}
	
	/**
	 * The primitive offset is boxed, so it is never null here and the offset field is always
	 * filled and hidden.
	 */
	public FrequencySearchCriteriaPanel( double defaultCenterOffset, String defaultCenterOffsetLabel )
	{
		init( defaultCenterOffset, defaultCenterOffsetLabel );
	}

	public FrequencySearchCriteriaPanel()
	{
		// A null offset leaves the offset field visible and empty for the user to fill.
		init( null, "+/-" );
	}

	private final void init( Double defaultCenterOffset, String defaultCenterOffsetLabel )
	{
		// These setters must run before the getters below first build the offset field and label,
		// since those read the defaults only when they create them.
		setDefaultCenterOffset( defaultCenterOffset );
		setDefaultCenterOffsetLabel( defaultCenterOffsetLabel );

		// Row 0 holds the min label, min field, max label and max field. Row 1 holds the center
		// label, center field, offset label and offset field. Row 2 holds the unit buttons across
		// columns 0 to 2, and column 4 of rows 0 and 1 is a spacer.
		GridBagConstraints plusMinusSpacerConstraints = new GridBagConstraints();
		plusMinusSpacerConstraints.gridx = 4;
		// Only the spacers carry weight, so extra width goes to column 4 and the fields stay
		// packed to the left.
		plusMinusSpacerConstraints.weightx = 100.0;
		plusMinusSpacerConstraints.gridy = 1;
		GridBagConstraints minMaxSpacerConstraints = new GridBagConstraints();
		minMaxSpacerConstraints.gridx = 4;
		minMaxSpacerConstraints.weightx = 100.0;
		minMaxSpacerConstraints.gridy = 0;
		GridBagConstraints plusMinusPanelConstraints = new GridBagConstraints();
		plusMinusPanelConstraints.gridx = 3;
		// NORTH keeps a cell's contents at the top when its row is taller than the component.
		plusMinusPanelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		plusMinusPanelConstraints.gridy = 1;
		GridBagConstraints maxPanelConstraints = new GridBagConstraints();
		maxPanelConstraints.gridx = 3;
		maxPanelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		maxPanelConstraints.gridy = 0;
		GridBagConstraints plusMinusLabelConstraints = new GridBagConstraints();
		plusMinusLabelConstraints.gridx = 2;
		plusMinusLabelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		plusMinusLabelConstraints.insets =  new Insets( 0, 3, 0, 3 );
		plusMinusLabelConstraints.gridy = 1;
		GridBagConstraints maxLabelConstraints = new GridBagConstraints();
		maxLabelConstraints.gridx = 2;
		maxLabelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		maxLabelConstraints.insets =  new Insets( 0, 5, 0, 5 );
		maxLabelConstraints.gridy = 0;
		GridBagConstraints centerPanelConstraints = new GridBagConstraints();
		centerPanelConstraints.gridx = 1;
		centerPanelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		centerPanelConstraints.gridy = 1;
		GridBagConstraints minPanelConstraints = new GridBagConstraints();
		minPanelConstraints.gridx = 1;
		minPanelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		minPanelConstraints.gridy = 0;
		GridBagConstraints mhzGhzPanelConstraints = new GridBagConstraints();
		mhzGhzPanelConstraints.gridx = 0;
		mhzGhzPanelConstraints.gridwidth = 3;
		mhzGhzPanelConstraints.anchor = java.awt.GridBagConstraints.WEST;
		mhzGhzPanelConstraints.gridy = 2;
		GridBagConstraints centerLabelConstraints = new GridBagConstraints();
		centerLabelConstraints.gridx = 0;
		centerLabelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		centerLabelConstraints.insets =  new Insets( 0, 5, 0, 3 );
		centerLabelConstraints.gridy = 1;
		GridBagConstraints minLabelConstraints = new GridBagConstraints();
		minLabelConstraints.gridx = 0;
		minLabelConstraints.ipadx = 0;
		minLabelConstraints.ipady = 0;
		minLabelConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		minLabelConstraints.fill = java.awt.GridBagConstraints.NONE;
		minLabelConstraints.gridwidth = 1;
		minLabelConstraints.gridheight = 1;
		minLabelConstraints.insets =  new Insets( 0, 0, 0, 0 );
		minLabelConstraints.gridy = 0;

		// The label, radio buttons and group are created here directly, so the lazy getters for
		// the buttons and group return these same objects.
		freqMinLabel = new JLabel();
		freqMinLabel.setText( "min" );
		mhzRadioBtn = new JRadioButton();
		mhzRadioBtn.setText( "MHz" );
		ghzRadioBtn = new JRadioButton();
		ghzRadioBtn.setText( "GHz" );

		JPanel mhzGhzPanel = new JPanel( new FlowLayout( FlowLayout.CENTER ) );

		
		mhzGhzPanel.add( mhzRadioBtn );
		mhzGhzPanel.add( ghzRadioBtn );

		// Grouping makes the buttons mutually exclusive. Neither is selected at start, so values
		// are read without scaling until GHz is chosen.
		mhzGhzButtonGroup = new ButtonGroup();
		mhzGhzButtonGroup.add( mhzRadioBtn );
		mhzGhzButtonGroup.add( ghzRadioBtn );

		this.setLayout( new GridBagLayout() );
		this.add( freqMinLabel, minLabelConstraints );
		// Each getter both builds and returns its component, so this sequence is also where those
		// components are created.
		this.add( getFreqCenterLabel(), centerLabelConstraints );
		this.add( getFreqMinPanel(), minPanelConstraints );
		this.add( getFreqCenterPanel(), centerPanelConstraints );
		this.add( getFreqMaxLabel(), maxLabelConstraints );
		this.add( getFreqPlusMinusLabel(), plusMinusLabelConstraints );
		this.add( getFreqMaxPanel(), maxPanelConstraints );
		this.add( getFreqPlusMinusPanel(), plusMinusPanelConstraints );
		this.add( getFreqMinMaxSpacerPanel(), minMaxSpacerConstraints );
		this.add( getFreqPlusMinusSpacerPanel(), plusMinusSpacerConstraints );
		this.add( mhzGhzPanel, mhzGhzPanelConstraints );

	}

	/**
	 * Both constructors run init, which sets the group, so for a constructed panel the null branch
	 * does not run.
	 */
	public ButtonGroup getMGGroup()
	{
		if ( mhzGhzButtonGroup == null )
		{
			mhzGhzButtonGroup = new ButtonGroup();
			mhzGhzButtonGroup.add( this.getMhzBtn() );
			mhzGhzButtonGroup.add( this.getGhzBtn() );
		}
		return mhzGhzButtonGroup;
	}

	/**
	 * Every parsing method picks its unit only by asking whether the GHz button is selected; the
	 * MHz button's state is never read.
	 */
	public JRadioButton getMhzBtn()
	{
		if ( mhzRadioBtn == null )
		{
			mhzRadioBtn = new JRadioButton();
			mhzRadioBtn.setText( "MHz" );
		}
		return mhzRadioBtn;
	}

	public JRadioButton getGhzBtn()
	{
		if ( ghzRadioBtn == null )
		{
			ghzRadioBtn = new JRadioButton();
			ghzRadioBtn.setText( "GHz" );
		}
		return ghzRadioBtn;
	}

	private JPanel getFreqPlusMinusSpacerPanel()
	{
		if ( freqPlusMinusSpacerPanel == null )
		{
			freqPlusMinusSpacerPanel = new JPanel();
			freqPlusMinusSpacerPanel.setLayout( new FlowLayout() );
		}
		return freqPlusMinusSpacerPanel;
	}

	private JPanel getFreqMinMaxSpacerPanel()
	{
		if ( freqMinMaxSpacerPanel == null )
		{
			freqMinMaxSpacerPanel = new JPanel();
			freqMinMaxSpacerPanel.setLayout( new FlowLayout() );
		}
		return freqMinMaxSpacerPanel;
	}

	private JPanel getFreqPlusMinusPanel()
	{
		if ( freqPlusMinusPanel == null )
		{
			// Zero gaps and left alignment make the wrapped text field sit flush in its grid cell.
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setHgap( 0 );
			flowLayout.setAlignment( java.awt.FlowLayout.LEFT );
			flowLayout.setVgap( 0 );
			freqPlusMinusPanel = new JPanel();
			freqPlusMinusPanel.setLayout( flowLayout );
			freqPlusMinusPanel.add( getFreqPlusMinusText(), null );
		}
		return freqPlusMinusPanel;
	}

	public JTextField getFreqPlusMinusText()
	{
		if ( freqPlusMinusText == null )
		{
			freqPlusMinusText = new JTextField();
			// Seven columns sets the preferred width; all four text fields use the same width.
			freqPlusMinusText.setColumns( 7 );
			// Typing an offset clears min and max, just as typing a center does.
			freqPlusMinusText.addKeyListener( getClearMinMaxFreqKeyAdapter() );
			
			// a fixed default offset is filled in and not shown for editing
			if ( getDefaultCenterOffset() != null )
			{
				freqPlusMinusText.setText( getDefaultCenterOffset().toString() );
				freqPlusMinusText.setVisible( false );
			}
		}
		return freqPlusMinusText;
	}

	private JPanel getFreqMaxPanel()
	{
		if ( freqMaxPanel == null )
		{
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setHgap( 0 );
			flowLayout.setAlignment( java.awt.FlowLayout.LEFT );
			flowLayout.setVgap( 0 );
			freqMaxPanel = new JPanel();
			freqMaxPanel.setLayout( flowLayout );
			freqMaxPanel.add( getFreqMaxText(), null );
		}
		return freqMaxPanel;
	}

	public JTextField getFreqMaxText()
	{
		if ( freqMaxText == null )
		{
			freqMaxText = new JTextField();
			freqMaxText.setColumns( 7 );
			// Typing a max clears the center and resets the offset.
			freqMaxText.addKeyListener( getClearCenterFreqKeyAdapter() );
		}
		return freqMaxText;
	}

	private JLabel getFreqPlusMinusLabel()
	{
		if ( freqPlusMinusLabel == null )
		{
			freqPlusMinusLabel = new JLabel();
			// Because only the offset field is hidden for a fixed default, this label stays
			// visible showing the constructor's text.
			freqPlusMinusLabel.setText( getDefaultCenterOffsetLabel() );
		}
		return freqPlusMinusLabel;
	}

	private JLabel getFreqMaxLabel()
	{
		if ( freqMaxLabel == null )
		{
			freqMaxLabel = new JLabel();
			freqMaxLabel.setText( "max" );
		}
		return freqMaxLabel;
	}

	private JPanel getFreqCenterPanel()
	{
		if ( freqCenterPanel == null )
		{
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setHgap( 0 );
			flowLayout.setAlignment( java.awt.FlowLayout.LEFT );
			flowLayout.setVgap( 0 );
			freqCenterPanel = new JPanel();
			freqCenterPanel.setLayout( flowLayout );
			freqCenterPanel.add( getFreqCenterText(), null );
		}
		return freqCenterPanel;
	}

	public JTextField getFreqCenterText()
	{
		if ( freqCenterText == null )
		{
			freqCenterText = new JTextField();
			freqCenterText.setColumns( 7 );
			freqCenterText.addKeyListener( getClearMinMaxFreqKeyAdapter() );
		}
		return freqCenterText;
	}

	private JPanel getFreqMinPanel()
	{
		if ( freqMinPanel == null )
		{
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment( java.awt.FlowLayout.LEFT );
			flowLayout.setVgap( 0 );
			flowLayout.setHgap( 0 );
			freqMinPanel = new JPanel();
			freqMinPanel.setLayout( flowLayout );
			freqMinPanel.add( getFreqMinText(), null );
		}
		return freqMinPanel;
	}

	public JTextField getFreqMinText()
	{
		if ( freqMinText == null )
		{
			freqMinText = new JTextField();
			freqMinText.setColumns( 7 );
			freqMinText.addKeyListener( getClearCenterFreqKeyAdapter() );
		}
		return freqMinText;
	}

	private JLabel getFreqCenterLabel()
	{
		if ( freqCenterLabel == null )
		{
			freqCenterLabel = new JLabel();
			freqCenterLabel.setText( "center" );
		}
		return freqCenterLabel;
	}

	// typing a min/max value clears the center/offset input; a fixed default offset is kept
	public KeyAdapter getClearCenterFreqKeyAdapter()
	{
		if ( clearCenterFreqKeyAdapter == null )
		{
			clearCenterFreqKeyAdapter = new KeyAdapter()
			{
				public void keyTyped( KeyEvent evt )
				{
					getFreqCenterText().setText( "" );
					// With a fixed default, the hidden offset is restored rather than emptied, so
					// a later center entry still has an offset to parse.
					getFreqPlusMinusText().setText( getDefaultCenterOffset() == null ? "" : getDefaultCenterOffset().toString() );
				}
			};
		}
		return clearCenterFreqKeyAdapter;
	}

	// typing a center/offset value clears the min/max input
	public KeyAdapter getClearMinMaxFreqKeyAdapter()
	{
		if ( clearMinMaxFreqKeyAdapter == null )
		{
			clearMinMaxFreqKeyAdapter = new KeyAdapter()
			{
				public void keyTyped( KeyEvent evt )
				{
					// With both fields empty, getFreqMin and getFreqMax fall through to the center
					// branch.
					getFreqMaxText().setText( "" );
					getFreqMinText().setText( "" );
				}
			};
		}
		return clearMinMaxFreqKeyAdapter;
	}

	/**
	 * Prefers the min field; if it is empty, derives min as center minus offset. Example: GHz
	 * selected, center 1.5 and offset 20 give 1000 × 1.5 − 20 = 1480.
	 */
	public double getFreqMin()
	{
		if ( getFreqMinText().getText().length() > 0 )
		{
			if ( this.getGhzBtn().isSelected() )
			{
				return 1000.0 * Double.parseDouble( getFreqMinText().getText() );
			}
			else
			{
				return Double.parseDouble( getFreqMinText().getText() );
			}
		}
		else if ( getFreqCenterText().getText().length() > 0 )
		{
			double myCenter = 0.0;

			if ( this.getGhzBtn().isSelected() )
			{
				myCenter = 1000.0 * Double.parseDouble( getFreqCenterText().getText() );
			}
			else
			{
				myCenter = Double.parseDouble( getFreqCenterText().getText() );
			}
			// The offset is subtracted as typed, whatever unit is selected. An empty offset makes
			// Double.parseDouble throw NumberFormatException.
			return myCenter - Double.parseDouble( getFreqPlusMinusText().getText() );
		}
		// Reached only when both the min and center fields are empty.
		throw new RuntimeException( "Cannot determine what the frequency Minimum should be." );
	}

	/**
	 * Prefers the max field, else returns center plus offset. Example: MHz selected, center 100
	 * and offset 5 give 105.
	 */
	public double getFreqMax()
	{
		if ( getFreqMaxText().getText().length() > 0 )
		{
			if ( this.getGhzBtn().isSelected() )
			{
				return 1000.0 * Double.parseDouble( getFreqMaxText().getText() );
			}
			else
			{
				return Double.parseDouble( getFreqMaxText().getText() );
			}
		}
		else if ( getFreqCenterText().getText().length() > 0 )
		{
			double myCenter = 0.0;

			if ( this.getGhzBtn().isSelected() )
			{
				myCenter = 1000.0 * Double.parseDouble( getFreqCenterText().getText() );
			}
			else
			{
				myCenter = Double.parseDouble( getFreqCenterText().getText() );
			}
			// The offset is added without scaling, so a GHz center of 2 with offset 5 gives 2005.
			return myCenter + Double.parseDouble( getFreqPlusMinusText().getText() );
		}
		throw new RuntimeException( "Cannot determine what the frequency maximum should be." );

	}

	/**
	 * Checks only the center field; the offset field may still be empty.
	 */
	public boolean isCenter()
	{
		return getFreqCenterText().getText().length() > 0;
	}

	public double[] getRangeInput() throws RuntimeException
	{
		// Both fields must be non-empty. A single bound throws here rather than falling back to
		// the center form as getFreqMin does.
		if ( getFreqMinText().getText().length() > 0 && getFreqMaxText().getText().length() > 0 )
		{
			if ( this.getGhzBtn().isSelected() )
			{
				// Example: GHz selected with min 2 and max 3 gives {2000.0, 3000.0}.
				return new double[] { 1000.0 * Double.parseDouble( getFreqMinText().getText() ),
						1000.0 * Double.parseDouble( getFreqMaxText().getText() ) };
			}
			else
			{
				return new double[] { Double.parseDouble( getFreqMinText().getText() ),
						Double.parseDouble( getFreqMaxText().getText() ) };
			}
		}
		else
		{
			// Reached when either field is empty; non-numeric text instead throws
			// NumberFormatException from the parse above.
			throw new RuntimeException(
					"I cannot return a double [] for the frequency range because there is not a value for both frequency "
							+ " min and max. Min=\"" + getFreqMinText().getText() + "\" " + " Max=\""
							+ getFreqMaxText().getText() + "\" " );
		}

	}

	/**
	 * Returns {center, offset}, with the center scaled by the unit and the offset passed as typed.
	 * Example: GHz selected, center 1.5 and offset 20 give {1500.0, 20.0}.
	 */
	public double[] getCenterInput() throws RuntimeException
	{
		// Only the center is tested; an empty offset fails in Double.parseDouble with
		// NumberFormatException.
		if ( getFreqCenterText().getText().length() > 0 )
		{
			if ( this.getGhzBtn().isSelected() )
			{
				return new double[] { 1000.0 * Double.parseDouble( getFreqCenterText().getText() ),
						Double.parseDouble( getFreqPlusMinusText().getText() ) };
			}
			else
			{
				return new double[] { Double.parseDouble( getFreqCenterText().getText() ),
						Double.parseDouble( getFreqPlusMinusText().getText() ) };
			}
		}
		else
		{
			throw new RuntimeException(
					"I cannot return a double [] for center/offset "
							+ " because there is not a value for both center "
							+ " and offset. Center=\"" + getFreqCenterText().getText() + "\" " + " Offset=\""
							+ getFreqPlusMinusText().getText() + "\" " );
		}

	}

	
	/**
	 * Passing true also reveals an offset field that getFreqPlusMinusText hid because of a fixed
	 * default.
	 */
	public void setCenterOffsetVisible( boolean visible )
	{
		getFreqCenterLabel().setVisible( visible );
		getFreqCenterText().setVisible( visible );
		getFreqPlusMinusLabel().setVisible( visible );
		getFreqPlusMinusText().setVisible( visible );
	}
	
	/**
	 * Writes the values as given, with no division for GHz, so they are read back in whichever
	 * unit is selected. A null empties the field. setText raises no key events, so the center and
	 * offset fields are left as they are.
	 */
	public void setMinAndMax( Double freqMin, Double freqMax )
	{
		getFreqMinText().setText( freqMin == null ? "" : freqMin.toString() );
		getFreqMaxText().setText( freqMax == null ? "" : freqMax.toString());	
	}
	
}
