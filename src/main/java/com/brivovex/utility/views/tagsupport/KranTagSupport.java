package com.brivovex.utility.views.tagsupport;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Common abstract class will be inherited by seeql tags to have common utility methods. <br>
 * <b>Note:<b/> We are calling our classes as tag instead of taglib just to map with common taglib configuration
 * ideology.
 * 
 */
public abstract class KranTagSupport extends SimpleTagSupport {

	/**
	 * skin displayMode helper method to handle various displaa modes that will be supported by seeql
	 * 
	 * @param appendables
	 * @return
	 */
	protected final String getDisplayMode(String... appendables) {
		// The pieces are joined in order with no separator, so ("${", "a", "}") gives "${a}". A
		// null piece is appended as the text "null".
		StringBuilder param = new StringBuilder();
		for (String value : appendables) {
			param.append(value);
		}
		return param.toString();
	}

	/**
	 * print utility that will be used to print the string value onto jspwriter. Works only with string value. <BR>
	 * 
	 * @param expr
	 *            tag value
	 * @throws JspException
	 * @throws IOException
	 */
	protected void print(String expr) throws JspException, IOException {
		JspContext jspContext = getJspContext();
		JspWriter out = jspContext.getOut();
		// The expression is evaluated as EL before printing. Use printTag to write text as it is.
		out.print(getCharacterEvaluatedExpression(expr));
	}
	
	/**
	 * printTag utility that will be used to print the string which will be part of html tag information. Example -
	 * &lt;html&gt;  
	 * @param expr
	 * @throws IOException
	 */
	protected final void printTag(final String expr) throws IOException {
		JspContext jspContext = getJspContext();
		JspWriter out = jspContext.getOut();
		out.print(expr);
	}

	/**
	 * Utility which helps to return the string value from the EL expression.
	 * 
	 * @param expression
	 * @return
	 * @throws JspException
	 */
	protected final String getCharacterEvaluatedExpression(String expression) throws JspException {
		// Callers pass only the EL body, so "user.name" becomes "${user.name}". Because the result
		// always holds "${", plain text is always evaluated as an identifier.
		expression = getDisplayMode("${", expression, "}");
		return (String) JSPUtilities.eval(expression, String.class, getJspContext());
	}

	/**
	 * Utility which helps to return the integer value from the EL expression.
	 * 
	 * @param expression
	 * @return
	 * @throws JspException
	 */
	protected final int getNumericEvaluatedExpression(String expression) throws JspException {
		// The EL result must be a whole-number string, for example "3". A null value is coerced to
		// "", and parseInt then throws NumberFormatException.
		return Integer.parseInt(getCharacterEvaluatedExpression(expression));
	}
}
