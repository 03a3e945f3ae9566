/*
 * Maps the ArchiveInfo element of the XSS profile, which holds one required archive identifier;
 * GenericService registers it when unmarshalling replies.
 */
package es.lorvolin.j2ee.afirma.dss.xss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ArchiveInfo", namespace = "urn:oasis:names:tc:dss:1.0:profiles:XSS")
@XmlAccessorType(XmlAccessType.FIELD)
public class ArchiveInfo {

	/**
	 * This child lies in the archive profile namespace, unlike its parent, and the mapping marks
	 * it required.
	 */
	@XmlElement(name = "ArchiveIdentifier", namespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", required = true)
	protected String archiveIdentifier;

	public String getArchiveIdentifier() {
		return archiveIdentifier;
	}

	public void setArchiveIdentifier(String archiveIdentifier) {
		this.archiveIdentifier = archiveIdentifier;
	}

}
