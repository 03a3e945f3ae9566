/*
 * Declares the RPC-style SOAP signing endpoint in the DSS core schema namespace, with one
 * string-in, string-out operation.
 */
package es.lorvolin.j2ee.afirma.dss;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSAfirmaSign {
  
  /**
   * The parts travel as in0 and signReturn.
   */
  @WebMethod
  @WebResult(name = "signReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "signReturn")
  public String sign(@WebParam(partName = "in0", name = "in0") java.lang.String in0);
}
