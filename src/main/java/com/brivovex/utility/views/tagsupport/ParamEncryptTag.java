package com.brivovex.utility.views.tagsupport;

import com.brivovex.utility.encryption.EncryptUsingAES;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class ParamEncryptTag extends KranTagSupport {

	/** Name of the text to be encrypted */
	private String name;

	/** Name to be evaluated or direct value */
	private boolean evaluate;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the evaluate
	 */
	public boolean isEvaluate() {
		return evaluate;
	}

	/**
	 * @param evaluate
	 *            the evaluate to set
	 */
	public void setEvaluate(boolean evaluate) {
		this.evaluate = evaluate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.servlet.jsp.tagext.SimpleTagSupport#doTag() injects encrypted parameter
	 */
	@Override
	public void doTag() throws JspException, IOException {
		// A null or empty name prints nothing and never looks up the key.
		if (getName() != null && !getName().isEmpty()) {
			// This cast requires the tag to run inside a JSP page context. Otherwise it throws
			// ClassCastException.
			String key = ((PageContext) getJspContext()).getServletContext().getInitParameter("encryptionKey");
			if (key == null) {
				throw new JspException("Context parameter encryptionKey is not set");
			}
			EncryptUsingAES encrypter = new EncryptUsingAES(key);
			String actualValue;
			// When evaluate is set, name is the body of an EL expression. Otherwise the name text
			// itself is encrypted.
			if (isEvaluate()) {
				actualValue = getCharacterEvaluatedExpression(getName());
			} else {
				actualValue = getName();
			}
			// The ciphertext is written raw, with no further EL evaluation.
			printTag(encrypter.encrypt(actualValue));
		}
	}

}
