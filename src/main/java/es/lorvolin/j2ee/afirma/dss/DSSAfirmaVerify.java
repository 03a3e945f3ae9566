/*
 * Declares the RPC-style SOAP verification endpoint in the DSS core schema namespace, with one
 * operation that takes one string and returns one string.
 */
package es.lorvolin.j2ee.afirma.dss;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

//-----------------------------------------------------------------------
//--                         DSSVerify                                 --
//-----------------------------------------------------------------------
@WebService(targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", name = "DSSSignature")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface DSSAfirmaVerify {

  /**
   * This interface shares the port type name DSSSignature with DSSAfirmaSign, and its parts travel
   * as in0 and verifyReturn.
   */
  @WebMethod
  @WebResult(name = "verifyReturn", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:schema", partName = "verifyReturn")
  public String verify(@WebParam(partName = "in0", name = "in0") java.lang.String in0);

}
