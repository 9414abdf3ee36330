// Stand-in for the NF-e library's nfeProc schema package: own code written from its callers.
@XmlSchema(namespace = "http://www.portalfiscal.inf.br/nfe", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package br.com.ctisistemas.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.*;
