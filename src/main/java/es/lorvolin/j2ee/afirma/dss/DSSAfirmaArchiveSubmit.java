/*
 * Declares the RPC-style SOAP endpoint for archive submission: one operation in the archive
 * profile namespace that takes one string and returns one string.
 */
package es.lorvolin.j2ee.afirma.dss;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", name = "DSSArchive")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSAfirmaArchiveSubmit {

  /**
   * The parts keep the wire names in0 and archiveSubmitReturn.
   */
  @WebMethod
  @WebResult(name = "archiveSubmitReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:profiles:archive", partName = "archiveSubmitReturn")
  public String archiveSubmit(@WebParam(partName = "in0", name = "in0") java.lang.String in0);

}
