<%@ taglib prefix="u" uri="/brivovex-utility" %>
<%@ page import="com.brivovex.utility.views.tagsupport.EvaluatingTestTag" %>
<u:paramEncrypt name="param.id" evaluate="true"/>|<u:paramEncrypt name="literal"/>|<u:paramEncrypt name=""/>|<%
	EvaluatingTestTag tag = new EvaluatingTestTag();
	tag.setJspContext(pageContext);
	tag.doTag();
%>
