// Stand-in for the NF-e library's enviNFe schema package: own code written from its callers.
@XmlSchema(namespace = "http://www.portalfiscal.inf.br/nfe", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package br.com.ctisistemas.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.*;
