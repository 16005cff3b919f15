package com.brivovex.utility.views.tagsupport;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * Test tag which uses the KranTagSupport utilities the way a custom tag does.
 * 
 */
public class EvaluatingTestTag extends KranTagSupport {

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.SimpleTagSupport#doTag() prints the word parameter, raw text, count parameter
	 * plus one and plain text through JSPUtilities
	 */
	@Override
	public void doTag() throws JspException, IOException {
		print("param.word");
		printTag("|<b>|");
		// TagsInTomcatTest requests count=41, so this prints 42. The pipes in the printed text
		// split the page into the parts that test checks.
		printTag(String.valueOf(getNumericEvaluatedExpression("param.count") + 1));
		printTag("|" + JSPUtilities.eval("plain text", String.class, getJspContext()));
	}
}
