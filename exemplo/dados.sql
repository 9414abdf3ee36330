-- Sample data of the example: load into a fresh pdv database after Hibernate made the tables.
INSERT INTO estados (codigo, sigla, codigo_ibge) VALUES (1, 'SP', 35);
INSERT INTO cidades (codigo, descricao, codigo_ibge, estados_codigo) VALUES (1, 'SAO PAULO', 3550308, 1);
INSERT INTO pessoa_tipo (codigo) VALUES (1), (2);
INSERT INTO empresa (codigo, cnpj, imagem_logotipo, cidades_codigo, pessoa_tipo_codigo) VALUES (1, '11.222.333/0001-81', 'logotipo.png', 1, 2);
-- Password "admin" as MD5.
INSERT INTO usuarios (codigo, login, senha, ativo) VALUES (1, 'admin', '21232f297a57a5a743894a0e4a801fc3', '1');
INSERT INTO nfce_caixa (codigo, ip_host, nome_host) VALUES (1, 'localhost', 'localhost');
INSERT INTO centro_custos (codigo) VALUES (1);
INSERT INTO plano_contas (codigo) VALUES (1);
INSERT INTO contas (codigo) VALUES (1);
INSERT INTO tipo_movimento_caixa (codigo) VALUES (1);
INSERT INTO tipo_pagamento (codigo) VALUES (1);
INSERT INTO caixa_movimento (codigo, fechado) VALUES (1, '0');
INSERT INTO opcoes_sistema (codigo, vendas_centro_custos_codigo, vendas_plano_contas_codigo, smtp_interno_sistema) VALUES (1, 1, 1, 0);
INSERT INTO nfe_configuracao (codigo, webservice_ambiente) VALUES (1, 2);
INSERT INTO nfce_configuracao (codigo, formato_papel, nfce_impressora_padrao, nfce_dialogo_impressao, movimentar_estoque) VALUES (1, 2, '', 0, 1);
INSERT INTO nfe_numero (codigo, codigo_modelo) VALUES (1, '55'), (2, '65'), (3, '58');
INSERT INTO produtos (codigo, descricao, codigo_barras, controlar_estoque, estoque_atual, ippt) VALUES (1, 'CAFE TORRADO 500G', '7891000100103', 1, 50, 'T');
INSERT INTO operacao_fiscal (codigo, descricao) VALUES (1, 'VENDA A CONSUMIDOR');
INSERT INTO nfe_cabecalho (codigo, operacao_fiscal_codigo, uf_emitente, codigo_numerico, natureza_operacao, codigo_modelo, serie, numero,
    ambiente, processo_emissao, versao_processo_emissao, codigo_municipio, local_destino, consumidor_operacao, consumidor_presenca,
    indicador_intermediador, tipo_operacao, tipo_emissao, finalidade_emissao, formato_impressao_danfe, data_hora_emissao, status_nota,
    importado, valor_total_produtos, valor_desconto, valor_total, troco)
    VALUES (1, 1, 35, '00000001', 'VENDA', '65', '001', '000000001', 2, 0, '1.0', 3550308, 1, 1, 1, 0, 1, 1, 1, 4, now(), 0, '0',
    31.80, 0, 31.80, 0);
INSERT INTO nfe_emitente (codigo, nfe_cabecalho_codigo, cpf_cnpj, nome, fantasia, logradouro, numero, bairro, codigo_municipio,
    nome_municipio, uf, cep, codigo_pais, nome_pais, telefone, inscricao_estadual, crt)
    VALUES (1, 1, '11222333000181', 'EMPRESA EXEMPLO LTDA', 'EXEMPLO', 'RUA DAS FLORES', '100', 'CENTRO', 3550308, 'SAO PAULO', 'SP',
    '01001000', 1058, 'BRASIL', '1133334444', '111111111111', 1);
INSERT INTO nfe_destinatario (codigo, nfe_cabecalho_codigo, cpf_cnpj, nome, nome_municipio, uf, indicador_ie)
    VALUES (1, 1, '12345678909', 'CONSUMIDOR EXEMPLO', 'SAO PAULO', 'SP', 9);
INSERT INTO nfe_transporte (codigo, nfe_cabecalho_codigo, modalidade_frete) VALUES (1, 1, 9);
INSERT INTO nfe_forma_pagamento (codigo, nfe_cabecalho_codigo, forma, valor) VALUES (1, 1, '01', 31.80);
INSERT INTO nfe_detalhe (codigo, nfe_cabecalho_codigo, produtos_codigo, numero_item, codigo_produto, gtin, gtin_unidade_tributavel,
    nome_produto, ncm, cfop, unidade_comercial, unidade_tributavel, quantidade_comercial, quantidade_tributavel,
    valor_unitario_comercial, valor_unitario_tributavel, valor_bruto_produto, valor_subtotal, valor_total, entra_total)
    VALUES (1, 1, 1, 1, '1', '7891000100103', '7891000100103', 'CAFE TORRADO 500G', '09012100', 5102, 'UN', 'UN', 2, 2,
    15.90, 15.90, 31.80, 31.80, 31.80, 1);
INSERT INTO nfe_detalhe_imposto_icms (codigo, nfe_detalhe_codigo, origem_mercadoria, csosn) VALUES (1, 1, 0, '102');
INSERT INTO nfe_detalhe_imposto_ipi (codigo, nfe_detalhe_codigo, cst_ipi) VALUES (1, 1, '99');
INSERT INTO nfe_detalhe_imposto_pis (codigo, nfe_detalhe_codigo, cst_pis, valor_pis) VALUES (1, 1, '49', 0);
INSERT INTO nfe_detalhe_imposto_cofins (codigo, nfe_detalhe_codigo, cst_cofins, valor_cofins) VALUES (1, 1, '49', 0);
INSERT INTO nfe_det_especifico_medicamento (codigo, nfe_detalhe_codigo) VALUES (1, 1);
INSERT INTO nfe_det_especifico_combustivel (codigo, nfe_detalhe_codigo) VALUES (1, 1);
