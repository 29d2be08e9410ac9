package pelnetro.csv;

import java.text.MessageFormat;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import pelnetro.PelneTroIF;
import pelnetro.gui.MessageIF;
import pelnetro.gui.PelneTro;

public final class Validator implements PelneTroIF {

	// Callers must pass this exact instance: it is checked by reference.
	public final static String Copyright = "\u00a9  J Doe";

	private final static String CopyrightYears = "\u00a9  J Doe 2012-2014";
	
	/**
	 * Validates data in vertical text table form and returns the contents as a table of String data type.
	 * @param fieldNamesArray one dimensional String array containing column names (field names).
	 * @param verticalStringTable String[row][column] data table.
	 * @param messages reference to the user messages interface.
	 * @param copyright must be the Copyright instance.
	 * @return CSV built from the validated String data, or null on error.
	 */
	public static CSV validateCSVTable(String[] fieldNamesArray, String[][] verticalStringTable, MessageIF messages, String copyright){
		// The test is by reference, so an equal string built at run time still throws
		// IllegalArgumentException, and nothing is posted to messages before that.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		// Null or empty arrays are reported here with the same text that analyseFieldNames would
		// use, so the caller sees a single message for these cases.
		if(fieldNamesArray==null     //  CASE: Bad data table passed in.
				|| fieldNamesArray.length==0 ){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		if(verticalStringTable==null
				|| verticalStringTable.length==0
				){
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears),Copyright);
			return null;
		}
		// analyseFieldNames returns a new array of trimmed names and leaves the caller's array
		// untouched; on a null or blank name it posts its own message and returns null, so a
		// failure here posts two messages in a row.
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		// MessageFormat formats the int with locale number rules, so in an English locale a count
		// of 1234 shows as "1,234".
		String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1,Copyright);
		CSV.updateMessagesWithFieldNames(fieldNames, messages, Copyright);
		
		int vstLinesCount=verticalStringTable.length;
		String message1a=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), vstLinesCount);
		messages.updateMessages(message1a,Copyright);
		// The first row is shown as given, untrimmed, before any row check below has run.
		CSV.updateMessagesWithFirstLineData(verticalStringTable[0], messages, Copyright);

		
		// A fresh table is filled with trimmed copies, so the CSV does not share strings with
		// verticalStringTable rows; dataWidths starts at zero for each column and only grows.
		String[][]dataTable = new String[vstLinesCount][fieldNamesCount];
		int totalDataLength = 0;
		int[]dataWidths = new int[fieldNamesCount];
		String datum = null;
		for (int r = 0;  r < vstLinesCount; r++) {
			String[] line=verticalStringTable[r];
			// An empty row is a hard error; the message uses r+1 so users see 1-based line
			// numbers.
			if(line==null || line.length==0){
				String message2=MessageFormat.format(PelneTro.TheText.errorInDataLineL(CopyrightYears), r+1);
				messages.updateMessages(message2,Copyright);
				return null;
			}
			if (line.length != fieldNames.length){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, fieldNamesCount);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			
			String[]trimmedLine = new String[fieldNamesCount];
			for (int c = 0; c < line.length; c++) {
				// A null cell and a cell that is blank after trim both produce the same "line L
				// column C is empty" text, with 1-based positions.
				if(verticalStringTable[r][c]==null){
					String message4 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message4, Copyright);
					return null;
				}
				datum=verticalStringTable[r][c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedLine[c]=datum;
				// Widths count trimmed characters: rows {" ab ","c"} and {"d","efg"} give
				// dataWidths [2,3] and totalDataLength 2+1+1+3 = 7.
				int datumWidth=trimmedLine[c].length(); 
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				dataTable[r][c]=trimmedLine[c];
			}
		}
		
		// CSV.createCSVVerticalStringTable gets the widths and total computed above; a null from
		// it is reported as a data-set error rather than a row error.
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			// The success message gives rows first, then columns, both taken from the inputs and
			// not from the CSV.
			String message5=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), vstLinesCount, fieldNamesCount);
			messages.updateMessages(message5, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}

	/**
	 * Validates a table in String form containing all data for processing: field names passed separately, table lines containing data.
	 * @param fieldNamesArray
	 * @param verticalStringTable
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateCSVTable2(String[] fieldNamesArray, String[][] verticalStringTable, MessageIF messages, String copyright){
		// Every step from here on repeats the String[][] overload of validateCSVTable one for one,
		// so a change in behaviour has to be made in both methods.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if(fieldNamesArray==null     //  CASE: Bad data table passed in.
				|| fieldNamesArray.length==0 ){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		if(verticalStringTable==null
				|| verticalStringTable.length==0
				){
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears),Copyright);
			return null;
		}
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1,Copyright);
		CSV.updateMessagesWithFieldNames(fieldNames, messages, Copyright);
		
		int vstLinesCount=verticalStringTable.length;
		String message1a=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), vstLinesCount);
		messages.updateMessages(message1a,Copyright);
		CSV.updateMessagesWithFirstLineData(verticalStringTable[0], messages, Copyright);

		
		String[][]dataTable = new String[vstLinesCount][fieldNamesCount];
		int totalDataLength = 0;
		int[]dataWidths = new int[fieldNamesCount];
		String datum = null;
		for (int r = 0;  r < vstLinesCount; r++) {
			String[] line=verticalStringTable[r];
			if(line==null || line.length==0){
				String message2=MessageFormat.format(PelneTro.TheText.errorInDataLineL(CopyrightYears), r+1);
				messages.updateMessages(message2,Copyright);
				return null;
			}
			if (line.length != fieldNames.length){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, fieldNamesCount);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			
			String[]trimmedLine = new String[fieldNamesCount];
			for (int c = 0; c < line.length; c++) {
				if(verticalStringTable[r][c]==null){
					String message4 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message4, Copyright);
					return null;
				}
				datum=verticalStringTable[r][c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedLine[c]=datum;
				int datumWidth=trimmedLine[c].length(); 
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				dataTable[r][c]=trimmedLine[c];
			}
		}
		
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message5=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), vstLinesCount, fieldNamesCount);
			messages.updateMessages(message5, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}
	
	
	/**
	 * Validates FDS Table.
	 * @param fieldNamesArray
	 * @param verticalStringTable
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateFDSTable(String[] fieldNamesArray, String[][]verticalStringTable, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		return validateCSVTable(fieldNamesArray, verticalStringTable, messages, copyright);
	}
	
	/**
	 * Expects text whose first line holds the field names and whose later lines hold the data,
	 * with both cut into cells by the matches of regExp.
	 */
	public static CSV validateTableWithRegExp(String dataTable, String regExp, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		// The check on null or empty input uses the field-names text and the "E" tag, because the
		// first line is the header.
		if(dataTable == null || dataTable.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		// Runs of CR, LF, NEL and LINE SEPARATOR count as one break, so CRLF pairs and blank lines
		// vanish; a break at the very start leaves an empty first line, and trailing breaks are
		// dropped by split.
		String[] dataLines = dataTable.split("[\r\n\u0085\u2028]+");
		// split returns an empty array when the text is made only of line-break characters, which
		// lands here.
		if(dataLines==null || dataLines.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		// A header alone has no data rows, so at least two lines are required.
		if(dataLines.length==1){
			messages.updateMessages(PelneTro.TheText.only1LineFound(CopyrightYears),"E",Copyright);
			return null;
		}
		// The field names are the matched pieces of the first line; a null result means regExp
		// failed to compile and matchExpression has already posted the syntax error.
		Vector<String> fieldNamesVector=matchExpression(regExp, dataLines[0], 0, messages);
		if(fieldNamesVector==null) return null;
		String[]fieldNames=new String[fieldNamesVector.size()];
		// The Vector is copied into an array because the overload below and CSV work on arrays.
		for(int s=0; s<fieldNames.length; s++) fieldNames[s]=fieldNamesVector.elementAt(s);
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int tableWidth=fieldNames.length;
		String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), tableWidth);
		messages.updateMessages(message1,Copyright);

		
		// All lines are passed, header included; the overload starts at index 1 and sizes its
		// table to one row fewer.
		return validateTableWithRegExp(fieldNames, dataLines, regExp, messages, Copyright);
	}
	
	/**
	 * dataLines must still hold the header at index 0, and fieldNames must match the matched
	 * header pieces in count and order.
	 */
	public static CSV validateTableWithRegExp(String[] fieldNames, String[]dataLines, String regExp, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		int tableWidth=fieldNames.length;
		int[]dataWidths=new int[tableWidth];
		int dataLinesCount=dataLines.length;
		// This count includes the header line, while the import message at the end reports
		// dataLinesCount-1 rows; with 4 lines the user sees "4 lines found" and then "3 rows".
		String message1b=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), dataLinesCount);
		messages.updateMessages(message1b,Copyright);
		
		// Line 0 holds the field names, so the data table has one row fewer.
		String[][]dataTable = new String[dataLinesCount-1][tableWidth];
		String[] titles = null;
		int totalDataLength = 0;
		String datum = null;
		// r indexes dataLines and r-1 indexes dataTable, so the r+1 in messages is the 1-based
		// line number of the text after blank lines were removed.
		for (int r = 1;  r < dataLinesCount; r++) {
			// matchExpression compiles regExp again for each line; a pattern that compiled for the
			// header also compiles here.
			Vector<String> dataLineVector=matchExpression(regExp, dataLines[r], r, messages);
			String[]line=new String[dataLineVector.size()];
			for(int s=0; s<line.length; s++) line[s]=dataLineVector.elementAt(s);

			// The piece count from matching must equal the header's piece count; a line with fewer
			// matches than the header stops the whole import.
			if (line.length != fieldNames.length){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, tableWidth);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			
			for (int c = 0; c < line.length; c++) {	
				// Pieces are trimmed before the blank test, so a match of only spaces counts as an
				// empty cell.
				if(line[c] !=null)
					datum=line[c].trim();
				else{
					String message3 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message3, Copyright);
					return null;
				}
				if(datum ==null||datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				// Widths and the total use trimmed lengths, the same way as the table builders
				// above.
				int datumWidth=datum.length();
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				dataTable[r-1][c]=datum;
			}
		}//VERTICAL STRING TABLE found, analysed and loaded dataTable.
		
		// The CSV receives the freshly built table without the header row.
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message4 = MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), dataLinesCount-1, tableWidth);
			messages.updateMessages(message4, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}

	
	/**
	 * Unlike the other regular-expression table method, the field names come from separate text
	 * and every data line is a data row; regExp cuts both into pieces.
	 */
	public static CSV validateTableWithRegExp(String fieldNamesText, String data, String regExp, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		// Each of the three inputs is checked for null or empty before the pattern is compiled,
		// each with its own message and the "E" tag.
		if(fieldNamesText == null || fieldNamesText.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		if(data==null || data.length()==0){
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears),"E",Copyright);
			return null;
		}
		if(regExp==null || regExp.length()==0){
			messages.updateMessages(PelneTro.TheText.regularExpressionError(CopyrightYears),"E",Copyright);
			return null;
		}
		Matcher matcher=null;
		boolean b=false;
		String rem=null;
		int groupCount=0;
		int vectorCount=0;
		Pattern p=null;
		try{
			// The pattern is compiled once here so that a syntax error is sent to
			// PelneTro.reportException and stops the method before anything else is posted.
			p=Pattern.compile(regExp);
		}
		catch(PatternSyntaxException pse){
			PelneTro.reportException(pse, Copyright);
			return null;
		}
		int gIndex=0;
		String g0=null;
		int m1=0, m2=0, start=0, RS=0, RE=0;
		String sub=null, t=null;
		boolean he=false;

		// matchExpression compiles regExp again and collects each matched piece of the names text
		// as one field name.
		Vector<String> fieldNamesVector=matchExpression(regExp, fieldNamesText, 0, messages);
		String[]fieldNames=new String[fieldNamesVector.size()];
		for(int v=0; v<fieldNames.length; v++) fieldNames[v]=fieldNamesVector.elementAt(v);
		// An empty list means no piece of the names text matched the pattern.
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		String message1a=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1a,Copyright);
		CSV.updateMessagesWithFieldNames(fieldNames, messages, Copyright);

		// The same line-break rule as elsewhere applies: blank lines drop out, so every remaining
		// line is a data row.
		String[]dataLines = data.split("[\r\n\u0085\u2028]+");
		if(dataLines==null||dataLines.length==0){
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears),Copyright);
			return null;
		}
		int dataLinesCount=dataLines.length;
		String message1b=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), dataLinesCount);
		messages.updateMessages(message1b,Copyright);
		// The first data line is shown as given before any line is matched.
		CSV.updateMessagesWithData(dataLines[0], messages, Copyright);

		String[][]dataTable=null;
		matcher=null;
		b=false;
		// With several lines the first and last are shown; with a single line its piece count is
		// checked before the main pass instead.
		if(dataLinesCount>1) CSV.updateMessagesWithData(dataLines[0], dataLines[dataLinesCount-1], messages, Copyright);
		else{
			// This loop moves start to the start of each match and stores the text between the
			// previous start and the current one, so it yields one piece per match found on the
			// line.
			matcher=p.matcher(dataLines[0]);
			gIndex=0;
			m1=0; m2=0; start=0;
			Vector dataLineVector1=new Vector<String>();
			while(matcher.find()){
				g0=matcher.group(0);
				m1=matcher.start();
				m2=matcher.end();
				RS=matcher.regionStart();
				RE=matcher.regionEnd();
				sub=dataLines[0].substring(start, m1);
				dataLineVector1.add(sub);
				t = dataLines[0].substring(m1, m2);
				gIndex++;
				start=m1;
			}
			// matches() here tests the whole line against the pattern and resets the matcher; only
			// the size of the list decides the length check below.
			b=matcher.matches();
			groupCount=matcher.groupCount();
			vectorCount=dataLineVector1.size();
			Object[] oa1=dataLineVector1.toArray();
			String[] line1Array=new String[oa1.length];
			for(int v=0; v<vectorCount; v++) line1Array[v]=(String) dataLineVector1.elementAt(v);
	
			int line1Length=line1Array.length;
			if (line1Length != fieldNamesCount){
				String message3=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), 1, line1Length, fieldNamesCount);
				messages.updateMessages(message3,Copyright);
				return null; 
			}
		}
		// The main pass covers every line, including a single line that passed the check above.
		dataTable = new String[dataLinesCount][fieldNamesCount];
		int totalDataLength = 0;
		int[]dataWidths=new int[fieldNamesCount];
		String datum = null;
		Vector dataLineN=null;
		for (int r = 0;  r < dataLinesCount; r++) {
				// Each line gets its own matcher from the one compiled pattern; match() calls
				// find(start), which resets the matcher before searching.
				matcher=p.matcher(dataLines[r]);
			gIndex=0;
			m1=0; m2=0; start=0;
			// match returns the matched pieces plus any unmatched tail; with pattern "[0-9]+" the
			// line "12,34,x" gives "12", "34" and the tail "x".
			Vector dataLineVectorN=match(matcher, dataLines[r], r, messages);
			groupCount=matcher.groupCount();
				
			Object[] oaN=dataLineVectorN.toArray();
				
				String[]line=new String[oaN.length];
				for(int v=0; v<dataLineVectorN.size(); v++) line[v]=(String)oaN[v];
	
			// match returns an empty list only for an empty line, such as the empty first line
			// left by a leading line break.
			if(line==null||line.length==0){
				String message2=MessageFormat.format(PelneTro.TheText.errorInDataLineL(CopyrightYears), r+1);
				messages.updateMessages(message2,Copyright);
				return null;
			}
			// Line numbers here are 1-based over the lines left after splitting, so they can
			// differ from the numbering of the original text when blank lines were removed.
			if (line.length != fieldNamesCount){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, fieldNamesCount);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			
			String[]trimmedLine = new String[fieldNamesCount];
			for (int c = 0; c < line.length; c++) {
				if(line[c]==null){
					String message4 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message4, Copyright);
					return null;
				}
				// Trimming happens after matching, so padding around a matched piece does not
				// count toward the width.
				datum=line[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedLine[c]=datum;
				int datumWidth=trimmedLine[c].length(); 
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				dataTable[r][c]=trimmedLine[c];
			}
		}
		
		// All data lines become rows, so the row count reported below is dataLinesCount itself.
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message5=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message5, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}

	/**
	 * Validates an already split table: every datum has to match the regular expression.
	 * @param fieldNames
	 * @param data
	 * @param regExp
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateTableWithRegExp(String[] fieldNames, String[][] data, String regExp, MessageIF messages, String copyright){
		// Works on cells that are already split: each cell must match regExp as a whole, and cells
		// are neither trimmed nor copied.
		if (Copyright != copyright)	throw new IllegalArgumentException();
		// Each of the three inputs is checked for null or empty before any cell is examined, each
		// with the "E" tag.
		if(fieldNames == null || fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		if(data==null || data.length==0){
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears),"E",Copyright);
			return null;
		}
		if(regExp==null || regExp.length()==0){
			messages.updateMessages(PelneTro.TheText.regularExpressionError(CopyrightYears),"E",Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		String message1a=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1a,Copyright);
		CSV.updateMessagesWithFieldNames(fieldNames, messages, Copyright);
		int dataLinesCount=data.length;
		int totalDataLength = 0;
		int[]dataWidths=new int[fieldNamesCount];
		// All row lengths are checked before any cell is matched, so a short row is reported even
		// when an earlier cell would fail the pattern.
		for (int r = 0;  r < dataLinesCount; r++) {
			if (data[r].length != fieldNamesCount){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, data[r].length, fieldNamesCount);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
		}
		String datum = null;
		Vector dataLineN=null;
		boolean result=false;
		for (int r = 0;  r < dataLinesCount; r++) {
			for (int f = 0; f < data[r].length; f++) {
				// matchDataExpression compiles regExp on every call and returns false for a null
				// cell, so a null is reported as a pattern mismatch that shows the cell's value,
				// its 1-based position and the pattern.
				result=matchDataExpression(regExp, data[r][f], messages);
				if(!result){
					String message=MessageFormat.format(PelneTro.TheText.datumDAtRCDoesNotMatchExpressionE(CopyrightYears), data[r][f], r + 1, f + 1, regExp);
					messages.updateMessages(message, Copyright);
					return null;
				}
				// Widths come from the raw strings, so any leading or trailing spaces that the
				// pattern accepts count toward them.
				int datumWidth=data[r][f].length();
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[f]) dataWidths[f]=datumWidth;
			}
		}
		
		// The caller's own data array is handed to CSV, not a copy, so later changes to it by the
		// caller reach the CSV.
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames, data, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			// Only this builder prints the CSV before posting the import message.
			csv.print(Copyright);
			String message5=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message5, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}
	
	/**
	 * For each match found from start, keeps the text lying between start and the match start,
	 * moves start one character past the match end, and finally keeps whatever follows start.
	 */
	private static Vector matchForComma(Matcher matcher, String dataLine, int r, MessageIF messages){
		Vector dataLineVectorN=new Vector<String>();
		String g0=null;
		int gIndex=0;
		int m1=0, m2=0, start=0;
		String sub=null;
		String t=null;
		int RE=0, RS=0;
		boolean b=false;
		String rem=null;
		
		while(matcher.find(start)){
			try{
				g0=matcher.group();
				matcher.toMatchResult();
				m1=matcher.start();
				m2=matcher.end();
				sub=dataLine.substring(start, m1);
				dataLineVectorN.add(sub);
				t=dataLine.substring(m1, m2+1);
				RS=matcher.regionStart();
				RE=matcher.regionEnd();
				gIndex++;
				start=m2+1;
			}
			catch(Exception e){
				messages.updateMessages(e.getMessage(), Copyright);
			}
		}
		rem=dataLine.substring(start);
		dataLineVectorN.add(rem);
		b=matcher.matches();
		return dataLineVectorN;
	}
	
	/**
	 * Splits a line into the pieces the matcher's pattern matches, moving one character past each
	 * match before searching again, and keeps any text left after the last position reached as a
	 * final piece.
	 */
	static Vector match(Matcher matcher, String dataLine, int r, MessageIF messages){
		Vector dataLineVectorN=new Vector<String>();
		String g0=null;
		int gIndex=0;
		int m1=0, m2=0, start=0;
		String sub=null;
		String t=null;
		int RE=0, RS=0;
		boolean b=false;
		String rem=null;
		String matched=null;
		while(matcher.find(start))
			try{
				g0=matcher.group();
				matcher.toMatchResult();
				m1=matcher.start();
				m2=matcher.end();
				sub=dataLine.substring(start, m1);
				// Only the matched text is kept; text between matches is dropped, so with pattern
				// "[0-9]+" a line "12,34,5" gives "12", "34" and "5".
				matched=dataLine.substring(m1, m2);
				dataLineVectorN.add(matched);
				t=dataLine.substring(m1, m2);
				RS=matcher.regionStart();
				RE=matcher.regionEnd();
				gIndex++;
				// Moving one character past the match skips a single separator; for "12,34,5" the
				// search resumes at 3 after "12" ends at 2.
				start=m2+1;
				// Stopping once start reaches the line length keeps find(int) from being called
				// past the end, where it would throw IndexOutOfBoundsException; after "5" ends at
				// 7 in "12,34,5", start is 8 and the loop ends.
				if(start<dataLine.length()) continue;
				else break;
			}
			catch(Exception e){
				messages.updateMessages(e.getMessage(), Copyright);
			}
		// A tail exists only when a search failed before the end; that tail is added even though
		// it did not match.
		if(start<dataLine.length()){
			rem=dataLine.substring(start);
			dataLineVectorN.add(rem);
		}
		b=matcher.matches();
		return dataLineVectorN;
	}
	
	// Collects each match of regExp in dataLine; a remainder after the last match is added only if it matches as a whole.
	static Vector<String> matchExpression(String regExp, String dataLine, int r, MessageIF messages){
		Matcher matcher = null;
		int groupCount = 0;
		int vectorCount = 0;
		Pattern p = null;
		try {
			// On a syntax error the exception text is posted with the "E" tag and null is
			// returned, which callers test to stop without a second message.
			p = Pattern.compile(regExp);
		} catch (PatternSyntaxException pse) {
			messages.updateMessages(pse.getMessage(), "E", Copyright);
			return null;
		}
		Vector<String> dataLineVectorN = new Vector<String>();
		String g0 = null;
		int gIndex = 0;
		int m1 = 0, m2 = 0, start = 0;
		String sub = null;
		String t = null;
		int RE = 0, RS = 0;
		boolean b = false;
		String rem = null;
		String matched = null;
			// The matcher is built on the whole line, so match positions are offsets into dataLine
			// and can be passed straight to substring.
			matcher = p.matcher(dataLine);

			// With pattern "[a-z]+" on "ab cd": "ab" ends at 2, start becomes 3, "cd" ends at 5,
			// start becomes 6, which is not below the length 5, so the loop stops with two pieces.
			while (matcher.find(start))
				try {
					g0 = matcher.group();
					matcher.toMatchResult();
					m1 = matcher.start();
					m2 = matcher.end();
					sub = dataLine.substring(start, m1);
					matched = dataLine.substring(m1, m2);
					dataLineVectorN.add(matched);
					t = dataLine.substring(m1, m2);
					RS = matcher.regionStart();
					RE = matcher.regionEnd();
					gIndex++;
					// The one-character skip also swallows a character that follows a match
					// directly; in "ab,cd!" the "!" sits at index 5 and start jumps to 6, so it
					// never becomes a piece.
					start = m2 + 1;
					if (start < dataLine.length())
						continue;
					else
						break;
				} catch (Exception e) {
					messages.updateMessages(e.getMessage(), Copyright);
				}
			// A pattern that can match the empty string yields "" pieces, which callers then
			// reject as empty cells after trimming.
			if (start < dataLine.length())
			{
				rem = dataLine.substring(start);
				// The matcher is replaced by one over the tail, which is kept only if the pattern
				// matches all of it.
				matcher = p.matcher(rem);
				if (matcher.matches())
				{
					dataLineVectorN.add(rem);
				}
			}
		b = matcher.matches();
		return dataLineVectorN;
	}

	
	/**
	 * Returns true only when the whole string matches: with "[0-9]+", "42" passes while "42a" and
	 * " 42" fail, and null returns false without compiling.
	 */
	static boolean matchDataExpression(String regExp, String data, MessageIF messages){
		if(data==null) return false;
		Matcher matcher = null;
		int groupCount = 0;
		int vectorCount = 0;
		Pattern p = null;
		try {
			// The pattern is compiled on each call; a syntax error is posted with the "E" tag and
			// reported to the caller as a mismatch.
			p = Pattern.compile(regExp);
		} catch (PatternSyntaxException pse) {
			messages.updateMessages(pse.getMessage(), "E", Copyright);
			return false;
		}
		Vector<String> dataLineVectorN = new Vector<String>();
		String g0 = null;
		int gIndex = 0;
		int m1 = 0, m2 = 0, start = 0;
		String sub = null;
		String t = null;
		int RE = 0, RS = 0;
		boolean b = false;
		String rem = null;
		String matched = null;
		matcher = p.matcher(data);
		b = matcher.matches();
		if(b==false) return false; //data does not match		
		return true;
	}
	
	/**
	 * Validates comma separated field names and data.
	 * @param fieldNamesText
	 * @param data
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateCSVTable(String fieldNamesText, String data, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		// The comma is used as the separator regex for both the field names and the data lines.
		return validateFDSTable(fieldNamesText, data, ",", messages, Copyright);
	}
		
	/**
	 * fds goes to String.split, so it is a regular expression: characters such as "." or "|" must
	 * be escaped to act as plain separators.
	 */
	public static CSV validateFDSTable(String fieldNamesText, String data, String fds, MessageIF messages, String copyright){
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if(fieldNamesText == null || fieldNamesText.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		if(data==null || data.length()==0){
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears),"E",Copyright);
			return null;
		}

		// The field names come from one line of fieldNamesText split by fds; a line break inside
		// it would end up inside a name.
		String[]fieldNamesArray = fieldNamesText.split(fds);
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		String message1a=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1a,Copyright);
		CSV.updateMessagesWithFieldNames(fieldNames, messages, Copyright);

		// Every remaining line is a data row; blank lines disappear in the split, so they neither
		// count as rows nor cause errors.
		String[]dataLines = data.split("[\r\n\u0085\u2028]+");
		if(dataLines==null||dataLines.length==0){
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears),Copyright);
			return null;
		}
		int dataLinesCount=dataLines.length;
		String message1=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), dataLinesCount);
		messages.updateMessages(message1,Copyright);
		CSV.updateMessagesWithData(dataLines[0], messages, Copyright);

		
		String[][]dataTable=null;
		if(dataLinesCount==1){
			String[]lineArray=null;
			try{
				lineArray=dataLines[0].split(fds);
			}
			catch(Exception e){
				messages.updateMessages(e.getMessage(),Copyright);
				return null;
			}
			int line1Length=lineArray.length;
			if (line1Length != fieldNamesCount){
				String message3=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), 1, line1Length, fieldNamesCount);
				messages.updateMessages(message3,Copyright);
				return null; 
			}
		}
		else
			CSV.updateMessagesWithData(dataLines[0], dataLines[dataLinesCount-1], messages, Copyright);
		dataTable = new String[dataLinesCount][fieldNamesCount];
		int totalDataLength = 0;
		int[]dataWidths=new int[fieldNamesCount];
		String datum = null;
		String[]line=null;
		for (int r = 0;  r < dataLinesCount; r++) {
			// The try stops the method with the exception text if fds is not a valid pattern.
			try{
				// split drops trailing empty strings, so "a,b," gives two cells and then fails the
				// length check against three names, while "a,,b" keeps the empty middle cell and
				// fails the empty-cell check.
				line=dataLines[r].split(fds);
			}
			catch(Exception e){
				messages.updateMessages(e.getMessage(),Copyright);
				return null;
			}
			// A line made only of separators, such as ",,,", splits to an empty array and is
			// reported as a bad line rather than as a length mismatch.
			if(line==null||line.length==0){
				String message2=MessageFormat.format(PelneTro.TheText.errorInDataLineL(CopyrightYears), r+1);
				messages.updateMessages(message2,Copyright);
				return null;
			}
			if (line.length != fieldNamesCount){
				String message3=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, fieldNamesCount);
				messages.updateMessages(message3,Copyright);
				return null; 
			}
			
			String[]trimmedLine = new String[fieldNamesCount];
			for (int c = 0; c < line.length; c++) {
				if(line[c]==null){
					String message4 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message4, Copyright);
					return null;
				}
				datum=line[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedLine[c]=datum;
				int datumWidth=trimmedLine[c].length(); 
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				dataTable[r][c]=trimmedLine[c];
			} 
		}//DATA TABLE found, analysed and loaded into dataTable[][] of type String.
		
		// The table holds trimmed cells; the widths are per column and the total counts every
		// trimmed character.
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message5=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message5, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}
	
	/**
	 * Validates comma separated text whose first line holds the field names.
	 * @param fieldNamesData
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateCSVTable(String fieldNamesData, MessageIF messages, String copyright){
		if (Copyright != copyright)	throw new IllegalArgumentException();
		// Text whose first line holds comma-separated field names and whose later lines hold
		// comma-separated data.
		return validateFDSTable(fieldNamesData, ",", messages, Copyright);
	}
		
	public static CSV validateFDSTable(String tText, String fds, MessageIF messages, String copyright){
		if(Copyright!=copyright) throw new IllegalArgumentException();
		// The null or empty check reports missing field names, since the header is the first thing
		// expected.
		if(tText == null || tText.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String[]dataLines = tText.split("[\r\n\u0085\u2028]+");
		// No lines means the text held only line breaks, and a single line is a header without
		// data; both stop here.
		if(dataLines.length>0){
			if(dataLines.length==1){
				messages.updateMessages(PelneTro.TheText.only1LineFound(CopyrightYears),"E",Copyright);
				return null;
			}
		}else{
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		
		String firstLine=dataLines[0];
		// The header is split by fds and each name is trimmed and checked by analyseFieldNames.
		String[] fieldNames=analyseFieldNames(firstLine, fds, messages);
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),Copyright);
			return null;
		}
		int tableWidth=fieldNames.length;
		int[]dataWidths=new int[tableWidth];
		int dataLinesCount=dataLines.length;
		String message1a=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), tableWidth);
		messages.updateMessages(message1a,Copyright);
		String message1=MessageFormat.format(PelneTro.TheText.dDataLinesFound(CopyrightYears), dataLinesCount);
		messages.updateMessages(message1,Copyright);
		
		// The header is not a data row, so the table has one row fewer than there are lines and
		// row r of the text lands at r-1.
		String[][]dataTable = new String[dataLinesCount-1][tableWidth];
		String[] titles = null;
		int totalDataLength = 0;
		String datum = null;
		for (int r = 1;  r < dataLinesCount; r++) {
			String[] line=dataLines[r].split(fds);
			for (int l = 0; l < line.length; l++) {
			}
			if (line.length != fieldNames.length){
				String message2=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), r+1, line.length, tableWidth);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			
			for (int c = 0; c < line.length; c++) {
				if(line[c]==null){
					String message3 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message3, Copyright);
					return null;
				}
				datum=line[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				
				int datumWidth=datum.length(); 
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[c]) dataWidths[c]=datumWidth;
				
				// Cells are trimmed and stored as they come; widths are tracked per column as in
				// the other table builders.
				dataTable[r-1][c]=datum;
			}
		}//DATA TABLE found, analysed and loaded into dataTable[][] of type String.
		
		CSV csv=CSV.createCSVVerticalStringTable(fieldNames,dataTable, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			// The import message reports dataLinesCount-1 rows, the header excluded.
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), dataLinesCount-1, tableWidth);
			messages.updateMessages(message4, Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), Copyright);
			return null;
		}
	}
	
	/** 
	 * Validates horizontal String series and returns them as a CSV series object.
	 * @param fieldNamesArray String[] - field names, one per series.
	 * @param hss String[][] - one String series per field name.
	 * @param messages MessageIF - interface reference.
	 * @param copyright String - must be the Copyright instance.
	 * @return CSV object or null if error generated.
	 */
	public static CSV validateCSVSeries(String[] fieldNamesArray, String[][] hss, MessageIF messages, String copyright){
		// Each element of hss is one series belonging to the field name at the same index, so hss
		// has to have exactly one entry per name.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if (fieldNamesArray==null || fieldNamesArray.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		// Names are trimmed; a null or blank name stops the method after analyseFieldNames has
		// posted its own message.
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		if (fieldNamesCount == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		} 
		// Null or empty series data falls through to the data-not-found message at the end of this
		// method.
		if (hss != null && hss.length != 0) {
			int dataLinesCount=hss.length;
			// With 3 names and 2 series the message shows 2 data lines against 3 field names,
			// tagged "E".
			if(fieldNamesCount!=dataLinesCount){
				String message2=MessageFormat.format(PelneTro.TheText.dDataLinesComparedWithNFieldNames(CopyrightYears), dataLinesCount, fieldNamesCount);
				messages.updateMessages(message2,"E",Copyright);
				return null;
			}
			String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
			messages.updateMessages(message1,"E",Copyright);

			int[] dataWidths = new int[fieldNamesCount];
			int totalDataLength = 0;
			int dataCount=0;
			int datumWidth=0;
			String[] series=null;
			int[] seriesLengths=new int[fieldNamesCount];
			String datum=null;
			for (int r=0; r<fieldNamesCount; r++) {
				int seriesLength=hss[r].length;
				seriesLengths[r]=seriesLength;
				for(int s=0; s<r; s++){
					if(seriesLengths[s]!=seriesLengths[r]){
						String message2=MessageFormat.format(PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), s+1, seriesLengths[s], r+1, seriesLengths[r]);
						messages.updateMessages(message2,"E",Copyright);
						return null;
					}
				}
			}
			// The common length is taken from the first series once all lengths are known to
			// agree.
			int seriesLength=seriesLengths[0];
			String[][]dataSeries = new String[fieldNamesCount][seriesLength];
			String[]trimmedSeries=null;
			for(int r=0; r<hss.length; r++){
				series=hss[r];
				trimmedSeries=new String[seriesLength];
				for(int c=0; c<seriesLength; c++){
					// A null entry is reported with its series number as the line and its index as
					// the column, both 1-based.
					if(series[c]==null){
						String message3=MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears),r+1, c+1);
						messages.updateMessages(message3,"E",Copyright);
						return null;
					}
					datum=series[c].trim();
					if(datum.length()==0){
						String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
						messages.updateMessages(message5, Copyright);
						return null; 
					}
					dataSeries[r][c]=datum;
					datumWidth = dataSeries[r][c].length();
					totalDataLength += datumWidth;
					// Widths here are kept per series (per row), unlike the per-column widths of
					// the table builders; series {"a","bcd"} gets width 3.
					if (datumWidth > dataWidths[r]) { 
						dataWidths[r] = datumWidth;	}
				}
			}
			// The CSV gets the trimmed copy, the common length and the per-series widths.
			CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, dataSeries, seriesLength, dataWidths, totalDataLength, Copyright);
			if(csv !=null){
				// Rows are the series count and columns the series length, in that order.
				String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), fieldNamesCount, seriesLength);
				messages.updateMessages(message4, "I", Copyright);
				return csv;
			}else{// FAILURE !
				messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), "E", Copyright);
				return null;
			}
		}else{
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
	}

	public static CSV validateFDSSeries(String[] fieldNamesArray, String[][] hss, MessageIF messages, String copyright){
		// Forwards unchanged to the array overload of validateCSVSeries.
		if (Copyright != copyright)	throw new IllegalArgumentException();
		return validateCSVSeries(fieldNamesArray, hss, messages, copyright);
	}
	
	public static CSV validateCSVSeries(String fieldNamesText, String data, MessageIF messages, String copyright){
		if(Copyright!=copyright) throw new IllegalArgumentException();
		// The comma is used as the separator regex inside each data line.
		return validateFDSSeries(fieldNamesText, data,",", messages, Copyright); 
	}
	
	/**
	 * Parses series lines with a regular expression.
	 * @param fieldNamesText String - one field name per line.
	 * @param data String - one line per series, matched to the regular expression.
	 * @param regExp String - the regular expression which defines the series members.
	 * @param messages interface reference to report errors (the messages interface).
	 * @param copyright String - must be the Copyright instance.
	 * @return CSV - a Comma-Separated-Values object containing series data, or null on error.
	 */
	public static CSV validateExpressionSeries(String fieldNamesText, String data, String regExp, MessageIF messages, String copyright){
		// Field names are given one per line, and each data line is cut into pieces by regExp;
		// line r of the data belongs to name r.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if (fieldNamesText == null || fieldNamesText.length() == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		if (data == null || data.length() == 0) {
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		// Blank lines in the names text vanish in the split, so they do not count as names.
		String[]fieldNamesArray = fieldNamesText.split("[\r\n\u0085\u2028]+");
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		if (fieldNames == null || fieldNamesCount == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		// The data lines must pair up one-to-one with the names after blank lines are removed.
		String[] dataLines = data.split("[\r\n\u0085\u2028]+");
		int dataLinesCount = dataLines.length;
		if (fieldNamesCount != dataLinesCount) {
			String message2 = MessageFormat
					.format(PelneTro.TheText.dDataLinesComparedWithNFieldNames(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message2, "E", Copyright);
			return null;
		}
		String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1,"E",Copyright);
		int [] dataWidths=new int[fieldNamesCount];
		int totalDataLength=0;
		
		int dataCount=0,datumWidth=0;
		Vector<String[]> seriesVector = new Vector<String[]>();
		String[] series = null;
		Vector<String> matchedSeriesVector=null;
		int[] seriesLengths=new int[fieldNamesCount];
		for (int r=0; r<fieldNamesCount; r++) {
			// matchExpression compiles regExp for each line; a null return means a syntax error
			// that it has already posted, so the method returns without another message.
			matchedSeriesVector=matchExpression(regExp, dataLines[r], r, messages);
			if(matchedSeriesVector==null) return null;
			series=new String[matchedSeriesVector.size()];
			for(int s=0; s<series.length; s++) series[s]=matchedSeriesVector.elementAt(s);
			seriesLengths[r]=series.length;
			// Each line's piece count is posted before it is compared, so the user can see which
			// line broke the pattern.
			String llMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),r+1, seriesLengths[r]);
			messages.updateMessages(llMessage, Copyright);
			// Each length has to equal all earlier ones; the first mismatch names both lines with
			// 1-based numbers.
			for(int s=0; s<r; s++){
				if(seriesLengths[s]!=seriesLengths[r]){
					String message2=MessageFormat.format(PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), s+1, seriesLengths[s], r+1, seriesLengths[r]);
					messages.updateMessages(message2,"E",Copyright);
					return null;
				}
			}
			seriesVector.add(series);
		}
		// The first series sets the common length once all counts agree.
		int seriesLength=seriesLengths[0];
		String[][]dataSeries=new String[fieldNamesCount][seriesLength];
		String[] trimmedSeries = null;
		String datum=null;
		for(int r=0; r<seriesVector.size(); r++){
			series=seriesVector.elementAt(r);
			trimmedSeries=new String[seriesLength];
			for(int c=0; c<seriesLength; c++){
				if(series[c]==null){
					String message3 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message3, "E", Copyright);
					return null;
				}
				// Matched pieces are trimmed, and a piece of only spaces is rejected as an empty
				// cell.
				datum=series[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				dataSeries[r][c]=datum;
				
				datumWidth=dataSeries[r][c].length();
				totalDataLength += datumWidth;
				// Widths are tracked per series, as in the array series builder.
				if(datumWidth > dataWidths[r]) dataWidths[r]=datumWidth;
			}
		}
		
		CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, dataSeries, seriesLength, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), fieldNamesCount, seriesLength);
			messages.updateMessages(message4, "I", Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), "E", Copyright);
			return null;
		}
	}
	
	public static CSV validateSeriesRegExp(String[] fieldNames, String[][] matchedSeries, String regExp, MessageIF messages, String copyright){
		// Both the field names and every datum must match regExp as a whole; nothing is trimmed,
		// and the caller's matchedSeries array is passed to CSV as it is.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		
		if (fieldNames == null || fieldNames.length == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E",Copyright);
			return null;
		}
		if (matchedSeries == null || matchedSeries.length == 0) {
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears), "E",Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		int dataLinesCount = matchedSeries.length;
		// The number of series must equal the number of names before any pattern check runs.
		if (fieldNamesCount != dataLinesCount) {
			String message2 = MessageFormat.format(PelneTro.TheText.dDataLinesComparedWithNFieldNames(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message2, "E", Copyright);
			return null;
		}
		int [] dataWidths=new int[fieldNamesCount];
		int totalDataLength=0;
		
		int dataCount=0,datumWidth=0;
		Vector<String[]> seriesVector = new Vector<String[]>();
		String[] series = null;
		Vector<String> matchedSeriesVector=null;
		int[] seriesLengths=new int[fieldNamesCount];

		boolean result=false;
		// All names are tested before any datum; a null name fails matchDataExpression and is
		// reported here.
		for(int r=0; r<fieldNamesCount; r++) {
			result = matchDataExpression(regExp, fieldNames[r], messages);
			if(!result){
				// The position in this message is the zero-based index r, not a 1-based line
				// number.
				String message0=MessageFormat.format(PelneTro.TheText.fieldNameFAtRDoesNotMatchExpression(CopyrightYears),fieldNames[r],r);
				messages.updateMessages(message0,"E",Copyright);
				return null;
			}
		}
		// Length and pattern checks are interleaved per series, so an unequal length in series 2
		// is found only after every datum of series 1 has matched.
		for (int r = 0; r < fieldNamesCount; r++) {
			seriesLengths[r]=matchedSeries[r].length;
			for(int s=0; s<r; s++){
				if(seriesLengths[s]!=seriesLengths[r]){
					String message2=MessageFormat.format(PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), s+1, seriesLengths[s], r+1, seriesLengths[r]);
					messages.updateMessages(message2,"E",Copyright);
					return null;
				}
			}
			for(int c=0; c<matchedSeries[r].length; c++){
				seriesLengths[r]=matchedSeries[r].length;
				result=matchDataExpression(regExp, matchedSeries[r][c], messages);
				if(result==false){
					// The row and column shown here are the zero-based indexes r and c.
					String message0=MessageFormat.format(PelneTro.TheText.datumDAtRCDoesNotMatchExpressionE(CopyrightYears),matchedSeries[r][c], r, c, regExp);
					messages.updateMessages(message0,"E",Copyright);
					return null;
				}
				// Widths use the raw string lengths, since these cells are not trimmed.
				datumWidth=matchedSeries[r][c].length();
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[r]) dataWidths[r]=datumWidth;
			}
		}
		int seriesLength=seriesLengths[0];
		
		CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, matchedSeries, seriesLength, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), fieldNamesCount, seriesLength);
			messages.updateMessages(message4, "I", Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), "E", Copyright);
			return null;
		}
	}
	
	/**
	 * Validates series given as one field name per line and one fds separated data line per field name.
	 * @param fieldNamesText
	 * @param data
	 * @param fds
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateFDSSeries(String fieldNamesText, String data, String fds, MessageIF messages, String copyright){
		// One field name per line in fieldNamesText and one fds-separated data line per name in
		// data; line r of each belongs together.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if (fieldNamesText == null || fieldNamesText.length() == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		if (data == null || data.length() == 0) {
			messages.updateMessages(PelneTro.TheText.dataNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		// Names are one per line; blank lines drop out before counting.
		String[]fieldNamesArray = fieldNamesText.split("[\r\n\u0085\u2028]+");
		String[]fieldNames=analyseFieldNames(fieldNamesArray, messages);
		if(fieldNames==null||fieldNames.length==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		int fieldNamesCount = fieldNames.length;
		if (fieldNames == null || fieldNamesCount == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E", Copyright);
			return null;
		}
		String[] dataLines = data.split("[\r\n\u0085\u2028]+");
		int dataLinesCount = dataLines.length;
		// The number of data lines left after blank lines are removed has to equal the number of
		// names.
		if (fieldNamesCount != dataLinesCount) {
			String message2 = MessageFormat
					.format(PelneTro.TheText.dDataLinesComparedWithNFieldNames(CopyrightYears), dataLinesCount, fieldNamesCount);
			messages.updateMessages(message2, "E", Copyright);
			return null;
		}
		String message1=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), fieldNamesCount);
		messages.updateMessages(message1,"E",Copyright);
		int [] dataWidths=new int[fieldNamesCount];
		int totalDataLength=0;
		
		int r=0;
		int dataCount=0,datumWidth=0;
		Vector<String[]> seriesVector = new Vector<String[]>();
		String[] series = null;
		int[] seriesLengths=new int[fieldNamesCount];
		for (r=0; r<fieldNamesCount; r++) {
			// split drops trailing empties, so data "1,2,\n3,4,5" gives lengths 2 and 3 and stops
			// at the second line.
			series=dataLines[r].split(fds);
			seriesLengths[r]=series.length;
			String llMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),r+1, seriesLengths[r]);
			messages.updateMessages(llMessage, Copyright);
			for(int s=0; s<r; s++){
				if(seriesLengths[s]!=seriesLengths[r]){
					String message2=MessageFormat.format(PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), s+1, seriesLengths[s], r+1, seriesLengths[r]);
					messages.updateMessages(message2,"E",Copyright);
					return null;
				}
			}
			seriesVector.add(series);
		}
		// The common length is taken from the first series once every length matches it.
		int seriesLength=seriesLengths[0];
		String[][]dataSeries=new String[fieldNamesCount][seriesLength];
		String[] trimmedSeries = null;
		String datum=null;
		for(int r1=0; r1<seriesVector.size(); r1++){
			series=seriesVector.elementAt(r1);
			trimmedSeries=new String[seriesLength];
			for(int c=0; c<seriesLength; c++){
				if(series[c]==null){
					String message3 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r1 + 1, c + 1);
					messages.updateMessages(message3, "E", Copyright);
					return null;
				}
				datum=series[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), r1 + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				// Trimmed cells go into a new array, so the CSV does not share the split results.
				dataSeries[r1][c]=datum;
				
				datumWidth=dataSeries[r1][c].length();
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[r1]) dataWidths[r1]=datumWidth;
			}
		}
		
		CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, dataSeries, seriesLength, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), fieldNamesCount, seriesLength);
			messages.updateMessages(message4, "I", Copyright);
			return csv;
		}else{// FAILURE !
			messages.updateMessages(PelneTro.TheText.errorInDataSet(CopyrightYears), "E", Copyright);
			return null;
		}
	}

	/**
	 * Validates comma separated series text, each line starting with its field name.
	 * @param text
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateCSVSeries(String text, MessageIF messages, String copyright){
		if(Copyright!=copyright) throw new IllegalArgumentException();
		// The comma separates both the leading name and the values on each line.
		return validateFDSSeries(text, ",", messages, Copyright);
	}
		
	/**
	 * Each line holds its field name first, followed by its series values; for "a,1,2\nb,3,4" the
	 * names are a and b, the series [1,2] and [3,4], the widths [1,1] and the total 4.
	 */
	public static CSV validateFDSSeries(String tText, String fds, MessageIF messages, String copyright){
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if(tText==null||tText.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String[] lines=tText.split("[\r\n\u0085\u2028]+");
		int linesCount=lines.length;
		// Text made only of line breaks splits to nothing, and a single line is rejected like a
		// header without data.
		if(linesCount==0){
			messages.updateMessages(PelneTro.TheText.zeroLinesFound(CopyrightYears),"E",Copyright);
			return null;
		}
		if(linesCount==1){
			messages.updateMessages(PelneTro.TheText.only1LineFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String message0=MessageFormat.format(PelneTro.TheText.lLinesFound(CopyrightYears), linesCount);
		messages.updateMessages(message0,Copyright);

		// There is one field name per line, filled from column 0 as each line is read.
		String[]fieldNames=new String[linesCount]; 
		String[] firstSeriesArray = lines[0].split(fds);
		int firstLineLength=firstSeriesArray.length;
		String fLLMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),Integer.valueOf(1), firstLineLength);
		messages.updateMessages(fLLMessage, Copyright);
		// A first line of length 1 holds a name but no values, so it stops the method.
		if(firstLineLength==1){
			messages.updateMessages(PelneTro.TheText.firstSeriesLineOneHasLengthOne(CopyrightYears),Copyright);
			return null;
		}
		// Column 0 of each line is the field name, the rest is the series.
		String[][]dataSeries=new String[linesCount][firstLineLength-1];
		int totalDataLength=0, dataCount=0;
		int datumWidth=0;
		int[] dataWidths = new int[linesCount];
		String[] trimmedSeries=null;
		String fn=null, datum=null;
		for(int l=0; l<linesCount; l++){
			String[] lineArray = lines[l].split(fds);
			int lineLength2=lineArray.length;
			String llMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),l+1, lineLength2);
			messages.updateMessages(llMessage, Copyright);
			// Every line has to split into the same number of pieces as the first; the message
			// shows the first line's length, the line number and its own length.
			if(lineLength2!=firstLineLength){
				String message1=MessageFormat.format(PelneTro.TheText.firstLineOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), firstLineLength, l+1, lineLength2);
				messages.updateMessages(message1,Copyright);
				return null;
			}
			
			fn=lineArray[0];
			if( fn==null ){
				String message2=MessageFormat.format(PelneTro.TheText.errorInFieldNameN(CopyrightYears), l);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			// The name is trimmed; a blank name is reported as column 1 of its line.
			fn=fn.trim();
			if(fn.length()==0){
				String message3=MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l+1, 1);
				messages.updateMessages(message3,Copyright);
				return null;
			}
			fieldNames[l]=fn;

			trimmedSeries=new String[firstLineLength-1];
			// Values start at column 1 and are stored at c-1; their messages use c+1, so the
			// column number counts the name column.
			for(int c=1; c<firstLineLength; c++){
				if(lineArray[c]==null){
					String message2 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l + 1, c + 1);
					messages.updateMessages(message2, Copyright);
					return null;
				}
				datum=lineArray[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedSeries[c-1]=datum;
				datumWidth=trimmedSeries[c-1].length();
				totalDataLength += datumWidth;
				// Widths are per line, that is per series.
				if(datumWidth > dataWidths[l]) dataWidths[l]=datumWidth;
				dataSeries[l][c-1]=trimmedSeries[c-1];
			}
		}
		
		String message3=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), linesCount);
		messages.updateMessages(message3,Copyright);
		// The series length passed to CSV leaves out the name column.
		CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, dataSeries, firstLineLength-1, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			// The column count here is firstLineLength, which includes the name column, so "a,1,2"
			// reports 3 columns for 2 values.
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), linesCount, firstLineLength);
			messages.updateMessages(message4, "I", Copyright);
			return csv;
		}
		// A null from CSV is returned without a message of its own.
		return null;
	}

	/**
	 * Validates series text with a regular expression, each line starting with its field name.
	 * @param str
	 * @param exp
	 * @param messages
	 * @param copyright
	 * @return
	 */
	public static CSV validateSeriesWithRegExp(String str, String exp, MessageIF messages, String copyright){
		// Like the fds series reader, but every line is cut by the matches of exp, and the first
		// piece of each line is taken as its field name.
		if(Copyright!=copyright) throw new IllegalArgumentException();
		if(str==null||str.length()==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String[] lines=str.split("[\r\n\u0085\u2028]+");
		int linesCount=lines.length;
		if(linesCount==0){
			messages.updateMessages(PelneTro.TheText.zeroLinesFound(CopyrightYears),"E",Copyright);
			return null;
		}
		if(linesCount==1){
			messages.updateMessages(PelneTro.TheText.only1LineFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String message0=MessageFormat.format(PelneTro.TheText.lLinesFound(CopyrightYears), linesCount);
		messages.updateMessages(message0,Copyright);
		// A null list means exp did not compile, and matchExpression has already posted why.
		Vector<String> firstSeriesVector=matchExpression(exp, lines[0], 0, messages);
		if(firstSeriesVector==null) return null;
		String[]fieldNames=new String[linesCount]; 
		String[] firstSeriesArray = new String[firstSeriesVector.size()];
		for(int s=0; s<firstSeriesArray.length; s++) firstSeriesArray[s]=firstSeriesVector.elementAt(s);
		int firstLineLength=firstSeriesArray.length;
		// A first line with no matches cannot supply even a field name.
		if(firstLineLength==0){
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
			return null;
		}
		String fLLMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),Integer.valueOf(1), firstLineLength);
		messages.updateMessages(fLLMessage, Copyright);
		
		// Each row has one slot fewer than the first line's piece count, since piece 0 is the
		// name.
		String[][]dataSeries=new String[linesCount][firstLineLength-1];
		int totalDataLength=0, dataCount=0;
		int datumWidth=0;
		int[] dataWidths = new int[linesCount];
		String[] trimmedSeries=null;
		String fn=null, datum=null;
		for(int l=0; l<linesCount; l++){
			// exp compiled for the first line, so each later call also compiles it and returns a
			// list.
			Vector<String> lineVector = matchExpression(exp, lines[l], l, messages);
			String[] lineArray = new String[lineVector.size()];
			for(int s=0; s<lineArray.length; s++) lineArray[s]=lineVector.elementAt(s);
			int lineLength2=lineArray.length;
			String llMessage=MessageFormat.format(PelneTro.TheText.lineLHasLengthL(CopyrightYears),l+1, lineLength2);
			messages.updateMessages(llMessage, Copyright);
			// A line with only one piece holds a name without values; the method returns null here
			// without posting a message.
			if(lineLength2==1) return null;
			if(lineLength2!=firstLineLength){
				String message1=MessageFormat.format(PelneTro.TheText.firstLineOfLengthLDoesNotEqualLineLOfLengthL(CopyrightYears), firstLineLength, l+1, lineLength2);
				messages.updateMessages(message1,Copyright);
				return null;
			}
			
			// Piece 0 is the field name, trimmed and rejected if blank, with the error shown at
			// column 1.
			fn=lineArray[0];
			if( fn==null ){
				String message2=MessageFormat.format(PelneTro.TheText.errorInFieldNameN(CopyrightYears), l);
				messages.updateMessages(message2,Copyright);
				return null; 
			}
			fn=fn.trim();
			if(fn.length()==0){
				String message3=MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l+1, 1);
				messages.updateMessages(message3,Copyright);
				return null;
			}
			fieldNames[l]=fn;

			trimmedSeries=new String[firstLineLength-1];
			// Values start at piece 1 and are stored at index c-1, with c+1 used as the 1-based
			// column in messages.
			for(int c=1; c<firstLineLength; c++){
				if(lineArray[c]==null){
					String message2 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l + 1, c + 1);
					messages.updateMessages(message2, Copyright);
					return null;
				}
				datum=lineArray[c].trim();
				if(datum.length()==0){
					String message5 = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(CopyrightYears), l + 1, c + 1);
					messages.updateMessages(message5, Copyright);
					return null; 
				}
				trimmedSeries[c-1]=datum;
				datumWidth=trimmedSeries[c-1].length();
				totalDataLength += datumWidth;
				if(datumWidth > dataWidths[l]) dataWidths[l]=datumWidth;
				dataSeries[l][c-1]=trimmedSeries[c-1];
			}
		}
		
		String message3=MessageFormat.format(PelneTro.TheText.fFieldNamesFound(CopyrightYears), linesCount);
		messages.updateMessages(message3,Copyright);
		CSV csv=CSV.createCSVHorizontalStringSeries(fieldNames, dataSeries, firstLineLength-1, dataWidths, totalDataLength, Copyright);
		if(csv !=null){
			// As in the fds series reader, the reported column count includes the name piece.
			String message4=MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(CopyrightYears), linesCount, firstLineLength);
			messages.updateMessages(message4, "I", Copyright);
			return csv;
		}
		return null;
	}
	
	/**
	 * Returns a new array of trimmed names in the same order, or null after posting one message;
	 * duplicate names are accepted as they are.
	 */
	static String[] analyseFieldNames(String[]fieldNamesArray, MessageIF messages){
		if (fieldNamesArray == null) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E",Copyright);
			return null;
		}
		int fieldNamesCount = fieldNamesArray.length;
		if (fieldNamesCount == 0) {
			messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears), "E",Copyright);
			return null;
		} 
		String[] fieldNames=new String[fieldNamesCount];
		String fn=null;
		for (int c = 0; c < fieldNamesCount; c++) {
			// A null element gives the field-is-empty text with the "E" tag and its 1-based
			// position.
			if(fieldNamesArray[c]==null){
				String message = MessageFormat.format(PelneTro.TheText.fieldFIsEmpty(CopyrightYears), c + 1);
				messages.updateMessages(message, "E", Copyright);
				return null;
			}
			// A name of only spaces trims to nothing and is reported under the field-name-is-empty
			// text.
			fn=fieldNamesArray[c].trim();
			if(fn.length()==0){
				String message2 = MessageFormat.format(PelneTro.TheText.fieldNameFIsEmpty(CopyrightYears), c + 1);
				messages.updateMessages(message2, Copyright);
				return null; 
			}
			fieldNames[c]=fn;
		}
		
		return fieldNames;
	}
	
	private static String[][] analyseTableValues(String line, int fieldNamesCount, MessageIF messages){
		String[] lineArray=line.split(",");
		int dataArrayLength= lineArray.length;
		if(dataArrayLength!=fieldNamesCount){
			String message3=MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(CopyrightYears), 1, dataArrayLength, fieldNamesCount);
			messages.updateMessages(message3,Copyright);
			return null;
		}
		if(dataArrayLength%fieldNamesCount!=0){
			String message=MessageFormat.format(PelneTro.TheText.dataValueCountIsNotMultipleOfFieldNameCount(CopyrightYears), dataArrayLength, fieldNamesCount);
			messages.updateMessages(message,"E",Copyright);
			return null;
		}
		String[][]dataTable=new String[dataArrayLength][fieldNamesCount];
		for(int d=0; d<dataArrayLength; d++){	    //ADD LINE-BY-LINE
			for(int f=0; f<fieldNamesCount; f++){	//ADD FIELD-VALUE PAIRS OF FIELD-SPLIT DATA-WITH-FIELDNAMES ENTRY.
				if(f<fieldNamesCount){
					int c = d + f; 
					if (lineArray[c] != null)
						dataTable[d][f] = lineArray[c].trim();
					else {
						String message = MessageFormat.format(PelneTro.TheText.valueNIsEmpty(CopyrightYears), c + 1);
						messages.updateMessages(message, "E", Copyright);
					}
					return null;
				}
			}
		}
		return dataTable;
	}
	
	/**
	 * The field names are split on plain commas; each one is then trimmed and checked by the array
	 * overload.
	 */
	static String[] analyseFieldNames(String fieldNamesText, MessageIF messages){
        if (fieldNamesText == null || fieldNamesText.length() == 0) {
                messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
                return null;
        }
		String[]fieldNamesArray = fieldNamesText.split(",");
		return analyseFieldNames(fieldNamesArray, messages);
	}

	/**
	 * Same as the comma overload, but fds is the split regex, so regex metacharacters in it have
	 * to be escaped.
	 */
	private static String[] analyseFieldNames(String fieldNamesText, String fds, MessageIF messages){
        if (fieldNamesText == null || fieldNamesText.length() == 0) {
            messages.updateMessages(PelneTro.TheText.fieldNamesNotFound(CopyrightYears),"E",Copyright);
            return null;
        }
		String[]fieldNamesArray = fieldNamesText.split(fds);
		return analyseFieldNames(fieldNamesArray, messages);
	}
	
}
