package com.brivovex.utility.views.tagsupport;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

/**
 * Class which holds few common utilities require for jsp tags / taglibs
 * 
 */
public class JSPUtilities {

	/**
	 * Helper method to evaluate the expression. Especially useful for evaluating a <br> expression
	 * such as ${'some text'.length() == 0 ? 'success' : 'failure'} which jstl may not be support <br>
	 * However, if the value is not a expression but just like normal text like names, it will be returned
	 * as it is.
	 * 
	 * @param expr
	 * @param type
	 * @param jspContext
	 * @return
	 * @throws JspException
	 */
	public static Object eval(String expr, Class<?> type, JspContext jspContext) throws JspException {
		try {
			// Text without the "${" marker is returned unchanged and never parsed as EL. A null
			// expr throws NullPointerException here, not JspException.
			if (expr.indexOf("${") == -1) {
				return expr;
			} else {
				ELContext elContext = jspContext.getELContext();
				// A new factory is obtained on every call, but the EL context comes from the page,
				// so variables resolve in page scope.
				ExpressionFactory expressionFactory = ExpressionFactory.newInstance();
				ValueExpression exp = expressionFactory.createValueExpression(elContext, expr, type);
				return exp.getValue(elContext);
			}
		} catch (ELException ele) {
			// EL errors are wrapped so that callers only have to handle JspException.
			throw new JspException(ele);
		}
	}
}
