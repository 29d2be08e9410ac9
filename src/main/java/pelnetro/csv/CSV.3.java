package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;
import pelnetro.gui.TextIF;

/**
 * Holds one data set twice: VerticalStringTable is indexed [row][field] and HorizontalStringSeries
 * is indexed [field][value]. FieldNames, FieldTypes, DataWidths, ST and the count arrays are all
 * indexed by the same field number.
 */
public final class CSV implements PelneTroIF, InformationIF {

	/**
	 * The per-field counts are read at index f in dataTypesToHTMLTable, so each array needs an
	 * entry for every field.
	 */
	private int[] IntCount;
	private int[] LongCount;
	private int[] FloatCount;
	private int[] DoubleCount;
	private int[] BICount;
	private int[] BDCount;
	private int[] ErrorCount;
	private int[] TextCount;

	/**
	 * Compared by reference with the literals "Series" and "Table", so it must hold those
	 * constants. Any other value makes toHTMLInformation throw.
	 */
	private String Structure; //Series, Table

	private String CSVName = "PELNETRO";

	private String[] FieldNames;
	private String[] FieldTypes;

	private String[][] VerticalStringTable; //Values as a text table
	private String[][] HorizontalStringSeries; //Values as text series
	private int[] DataWidths;
	private StatisticsTest[] ST;

	/**
	 * Pads each selected column to DataWidths[c], puts one space after every cell and ends each
	 * row with newLine. For example, width 5 and value "12" give "12   " plus the separator.
	 */
	public String getTextTableAsPlainTable(boolean[] variableBooleans, String newLine, String token) {
	// The token check compares references, so only the same interned constant passes. An equal
	// string built at run time throws.
	if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder value = new StringBuilder();
		StringBuilder text = new StringBuilder();

		//Count all true boolean variables
		int fieldCount = 0;
		for (int fn = 0; fn < variableBooleans.length; fn++) {

			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}

		for (int r = 0; r < VerticalStringTable.length; r++) {//Lines
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					value.setLength(0);
					value.append(VerticalStringTable[r][c]);
					int valLength = value.length();
					// The bound is fixed before padding starts. A value longer than its width gets
					// a negative bound, so it is left unpadded and is not cut.
					for (int v = 0; v < DataWidths[c] - valLength; v++) {
						value.append(" ");
					}
					text.append(value.toString()).append(" ");
				}
			}
			text.append(newLine);
		}
		return text.toString();
	}

	//Reads HorizontalStringSeries
	public String getTextSeriesAsCSVSeries(boolean[] variableBooleans, String newLine, String token) {
	if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		// Loops over FieldNames.length, so variableBooleans must be at least that long.
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				sb.append(FieldNames[f]).append(",");
				for (int h = 0; h < HorizontalStringSeries[f].length; h++) {
					sb.append(HorizontalStringSeries[f][h]);
					if (h < HorizontalStringSeries[f].length - 1) {
						sb.append(",");
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

	//Reads HorizontalStringSeries
	public String getTextSeriesAsCSVTable(boolean[] variableBooleans, String newLine, String token) {
	if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		int fieldCount = 0;
		for (int fn = 0; fn < variableBooleans.length; fn++) {

			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}
		// With nothing selected the result is empty, not even a header line.
		if (fieldCount > 0) {
			int count = 0;
			for (int f = 0; f < FieldNames.length; f++) {
				if (variableBooleans[f]) {
					sb.append(FieldNames[f]);
					// The pre-increment puts a comma after every selected field except the last.
					// With three selected fields, commas follow the first and the second.
					if (++count < fieldCount) {
						sb.append(",");
					}
				}
			}
			sb.append(newLine);

			int dataLength=getDataLength("\u00a9  Example Author");
			for (int n = 0; n < dataLength; n++) {
				count = 0;
				for (int f = 0; f < FieldNames.length; f++) {
					if (variableBooleans[f]) {
						sb.append(HorizontalStringSeries[f][n]);
						if (++count < fieldCount) {
							sb.append(",");
						}
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

	//Reads VerticalStringTable
	public String getTextTableAsCSVTable(boolean[] variableBooleans, String newLine, String token) {
	if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		//Count all true boolean variables
		int fieldCount = 0;
		for (int fn = 0; fn < variableBooleans.length; fn++) {
			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}
		int count = 0;
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				sb.append(FieldNames[f]);
				if (++count < fieldCount) {
					sb.append(",");
				}
			}
		}
		sb.append(newLine);

		for (int r = 0; r < VerticalStringTable.length; r++) {//Lines
			count = 0;
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					sb.append(VerticalStringTable[r][c]);
					if (++count < fieldCount) {
						sb.append(",");
					}
				}
			}
			sb.append(newLine);
		}
		return sb.toString();
	}

//Reads VerticalStringTable
		public String getTextTableAsCSVSeries(boolean[] variableBooleans, String newLine, String token) {
		if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		int dataLength = getDataLength("\u00a9  Example Author");
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				sb.append(FieldNames[f]).append(",");
				for (int h = 0; h < dataLength; h++) {
					sb.append(VerticalStringTable[h][f]);
					if (h < dataLength - 1) {
						sb.append(",");
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

//Takes either Series or Table and enters into plain table.
	public void getTextTableAsPlainTable(boolean[] variableBooleans, String newLine, TextIF t, String token) {
			if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}

		if (Structure == "Table") {//Table
			if (VerticalStringTable == null && HorizontalStringSeries != null) {
				//Transpose HorizontalStringSeries to VerticalStringTable
				VerticalStringTable = ArrayProcessor.transpose(HorizontalStringSeries, getFieldNamesCount("\u00a9  Example Author"), getDataLength("\u00a9  Example Author"), "\u00a9  Example Author");
			}
			if (VerticalStringTable != null) {
				getTextTableAsPlainTable2(variableBooleans, newLine, t);
			}

		} else if (Structure == "Series") {
			if (HorizontalStringSeries != null && VerticalStringTable == null) {
				//Transpose HorizontalStringSeries to VerticalStringTable
				VerticalStringTable = ArrayProcessor.transpose(HorizontalStringSeries, getFieldNamesCount("\u00a9  Example Author"), getDataLength("\u00a9  Example Author"), "\u00a9  Example Author");
			}
			if (VerticalStringTable != null) {

				getTextTableAsPlainTable2(variableBooleans, newLine, t);
			}
		}
	}

	/**
	 * Pads the same way as the String version, but hands each cell to t on its own. Every cell,
	 * including the last in a row, ends with a space.
	 */
	private void getTextTableAsPlainTable2(boolean[] variableBooleans, String newLine, TextIF t) {
		StringBuilder value = new StringBuilder();
		StringBuilder text = new StringBuilder();
		for (int r = 0; r < VerticalStringTable.length; r++) {
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					value.setLength(0);
					value.append(VerticalStringTable[r][c]);
					int valLength = value.length();
					for (int v = 0; v < DataWidths[c] - valLength; v++) {
						value.append(" ");
					}
					value.append(" ");
					t.appendText(value.toString(), "\u00a9  Example Author");
				}
			}
			t.appendText(newLine, "\u00a9  Example Author");
		}
	}

	/**
	 * Writes a caption table with CSVName, then the statistics of every field whatever the
	 * selection. ST must have an entry per field. Scheme colours 10 and 11 are used for both the
	 * table and the caption.
	 */
	public String toHTMLTable(ColourScheme cs, String token) {
	if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		Color tbc = cs.getColour(10, ColourScheme.ComponentColourNames[10], "\u00a9  Example Author");
		Color ttc = cs.getColour(11, ColourScheme.ComponentColourNames[11], "\u00a9  Example Author");
		Color cbc = cs.getColour(10, ColourScheme.ComponentColourNames[10], "\u00a9  Example Author");
		Color ctc = cs.getColour(11, ColourScheme.ComponentColourNames[11], "\u00a9  Example Author");
		// MessageFormat treats a single quote as an escape, so any apostrophe added to these
		// templates must be doubled. Colour parts run from 0 to 255, so no grouping separators
		// appear.
		String htmlBody = MessageFormat.format(
			"<body style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			tbc.getRed(), tbc.getGreen(), tbc.getBlue(),
			ttc.getRed(), ttc.getGreen(), ttc.getBlue()
			);
		sb.append(htmlBody);
		String csvTitle = MessageFormat.format(
			"<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			tbc.getRed(), tbc.getGreen(), tbc.getBlue(),
			ttc.getRed(), ttc.getGreen(), ttc.getBlue()
			);
		sb.append(csvTitle);
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			cbc.getRed(), cbc.getGreen(), cbc.getBlue(),
			ctc.getRed(), ctc.getGreen(), ctc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");
		sb.append("<br>");

		for (int f = 0; f < FieldNames.length; f++) {
			sb.append(ST[f].toHTMLTable(cs, "\u00a9  Example Author"));
		}
		return sb.toString();
	}

	/**
	 * Only fields whose FieldTypes entry is the "Numeric" constant (compared by reference) and
	 * that are selected are written. The colour arrays are read at the field index, so they need
	 * one entry per field.
	 */
	public String getStatisticsAsHtmlTable6(ColourScheme cs, Color bgc, Color fgc, Color[] backgroundColourArray,
		Color[] textColourArray, boolean[] variableBooleans, String token) {
if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}

		StringBuilder sb = new StringBuilder();
		cs.getColours("\u00a9  Example Author");
		String csvTitle = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue()
			);
		sb.append(csvTitle);
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");

		String[] td = new String[textColourArray.length];

		for (int c = 0; c < td.length; c++) {//Add background/text colour information
			td[c] = "";
			td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
				backgroundColourArray[c].getRed(), backgroundColourArray[c].getGreen(), backgroundColourArray[c].getBlue(),
				textColourArray[c].getRed(), textColourArray[c].getGreen(), textColourArray[c].getBlue());
		}

		sb.append("<hr>");
		for (int f = 0; f < FieldNames.length; f++) {
			if (FieldTypes[f] == "Numeric") {//Numeric types only
				if (variableBooleans[f]) {
					sb.append(ST[f].toHTMLTable6(cs, backgroundColourArray[f], textColourArray[f], "\u00a9  Example Author"));
					sb.append("<hr>");
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Same output as getStatisticsAsHtmlTable6, with a data type count table added after each
	 * field's statistics.
	 */
	public String getStatisticsAsHtmlTable7(ColourScheme cs, Color bgc, Color fgc, Color[] backgroundColourArray,
		Color[] textColourArray, boolean[] variableBooleans, String token) {
if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}

		StringBuilder sb = new StringBuilder();
		cs.getColours("\u00a9  Example Author");
		String csvTitle = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue()
			);
		sb.append(csvTitle);
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");

		String[] td = new String[textColourArray.length];
		for (int c = 0; c < td.length; c++) {//Add background/text colour information
			td[c] = "";
			td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
				backgroundColourArray[c].getRed(), backgroundColourArray[c].getGreen(), backgroundColourArray[c].getBlue(),
				textColourArray[c].getRed(), textColourArray[c].getGreen(), textColourArray[c].getBlue());
		}

		sb.append("<hr>");

		for (int f = 0; f < FieldNames.length; f++) {
			if (FieldTypes[f] == "Numeric") {
				if (variableBooleans[f]) {
					sb.append(ST[f].toHTMLTable7(cs, backgroundColourArray[f], textColourArray[f], "\u00a9  Example Author"));
					sb.append(dataTypesToHTMLTable(cs, backgroundColourArray[f], textColourArray[f], f));
					sb.append("<hr>");
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Writes one row per value kind with a count above zero, always in this order: int, long,
	 * float, double, BigInteger, BigDecimal, text, errors. If every count is zero, only the
	 * caption and the header row remain.
	 */
	private String dataTypesToHTMLTable(ColourScheme cs, Color bc, Color tc, int f) {
		StringBuilder sb = new StringBuilder();
		sb.append(MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue()));
		sb.append(MessageFormat.format("<caption style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue(), PelneTro.TheText.dataTypes("\u00a9  Example Author 2012-2014")));
		sb.append(MessageFormat.format("<tr style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >"+'<'+"th"+'>'+"{6}</th>"+'<'+"th"+'>'+"{7}</th>"+'<'+"/tr>",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue(),
			PelneTro.TheText.dataType("\u00a9  Example Author 2012-2014"),
			PelneTro.TheText.count("\u00a9  Example Author 2012-2014")));
		String line = MessageFormat.format("<tr style="+'"'+"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue());
		String td = "<td>";

		if (IntCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.integer("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(IntCount[f]).append("</td>").append("</tr>");
		}
		if (LongCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.longType("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(LongCount[f]).append("</td>").append("</tr>");
		}
		if (FloatCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.floatType("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(FloatCount[f]).append("</td>").append("</tr>");
		}
		if (DoubleCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.doubleType("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(DoubleCount[f]).append("</td>").append("</tr>");
		}
		if (BICount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.bigInteger("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(BICount[f]).append("</td>").append("</tr>");
		}
		if (BDCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.bigDecimal("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(BDCount[f]).append("</td>").append("</tr>");
		}
		if (TextCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.text("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(TextCount[f]).append("</td>").append("</tr>");
		}
		if (ErrorCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.errors("\u00a9  Example Author 2012-2014")).append("</td>").append(td).append(ErrorCount[f]).append("</td>").append("</tr>");
		}
		sb.append("</table>");
		return sb.toString();
	}

	private String toHTMLInformation(ColourScheme cs, String token) {
if("\u00a9  Example Author"!=token){throw new IllegalArgumentException();}
		if (Structure == "Series") {
			return toHTMLInformationSeries(cs, "\u00a9  Example Author");
		} else if (Structure == "Table") {
			return toHTMLInformationTable("\u00a9  Example Author");
		} else {
			// This is an Error, not an Exception, so handlers that catch Exception will not stop
			// it.
			throw new Error("Type Error:"+Structure);
		}
	}



}
