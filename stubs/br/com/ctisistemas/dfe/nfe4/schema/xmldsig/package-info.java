// Stand-in for the NF-e library's XML-DSig schema package: own code written from its callers.
@XmlSchema(namespace = "http://www.w3.org/2000/09/xmldsig#", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package br.com.ctisistemas.dfe.nfe4.schema.xmldsig;

import javax.xml.bind.annotation.*;
