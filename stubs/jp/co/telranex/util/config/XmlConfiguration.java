// Stand-in for the maker's configuration library: a configuration read from XML; settings are attributes, children are child elements.
package jp.co.telranex.util.config;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlConfiguration implements IConfiguration
{
	Element elem;

	public XmlConfiguration(InputStream in) throws Exception
	{
		elem = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
	}

	XmlConfiguration(Element elem)
	{
		this.elem = elem;
	}

	public String get(String key)
	{
		return elem.hasAttribute(key) ? elem.getAttribute(key) : null;
	}

	public Iterator<IConfiguration> getChilds(String name)
	{
		Vector<IConfiguration> vec = new Vector<IConfiguration>();
		for(Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if(name.equals(n.getNodeName()))
				vec.add(new XmlConfiguration((Element) n));
		}
		return vec.iterator();
	}
}
